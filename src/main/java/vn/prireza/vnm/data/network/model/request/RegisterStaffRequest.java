/*
 * Filled in through setters and written by Gson under the snake_case keys on each field. An int
 * field that is never set goes out as 0 rather than being left out, so sex, current_job and
 * education_level all need setting.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a staff application.
 */
public class RegisterStaffRequest {

    @SerializedName("phone")
    private String phone;
    @SerializedName("name")
    private String name;
    @SerializedName("sex")
    private int sex;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("current_job")
    private int currentJob;
    @SerializedName("education_level")
    private int educationLevel;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * The birthday goes through as the string given; no date format is applied here.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCurrentJob(int currentJob) {
        this.currentJob = currentJob;
    }

    public void setEducationLevel(int educationLevel) {
        this.educationLevel = educationLevel;
    }
}
