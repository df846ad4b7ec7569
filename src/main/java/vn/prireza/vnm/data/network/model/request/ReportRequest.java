/*
 * Report with a title and body text, which can be read and changed through its getters and
 * setters.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportRequest {


    @Expose
    @SerializedName("report_content")
    private String report_content;
    @Expose
    @SerializedName("title")
    private String title;

    public ReportRequest(String report_content, String title) {
        this.report_content = report_content;
        this.title = title;
    }

    public void setReport_content(String report_content) {
        this.report_content = report_content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReport_content() {
        return report_content;
    }

    public String getTitle() {
        return title;
    }
}
