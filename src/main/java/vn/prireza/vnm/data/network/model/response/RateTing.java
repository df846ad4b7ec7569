/*
 * Rating record built by Gson, with a score, text, a staff count and the rated booking as a nested
 * Booking.Data. It is Parcelable and includes the booking by delegating to Booking.Data's own
 * writeToParcel and CREATOR, so the booking keeps that class's parcel limits.
 */
package vn.prireza.vnm.data.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RateTing implements Parcelable {
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;
    /**
     * The score is a double here, while RateRequest sends a float; the parcel writes and reads it
     * as a double.
     */
    @SerializedName("score")
    private double score;
    @SerializedName("content")
    private String content;
    @SerializedName("book")
    private Booking.Data data;
    @SerializedName("number_staff")
    private int number_staff;
    @SerializedName("id")
    private int id;


    /**
     * Reads content, id, the timestamps, score, the staff count and then the booking, matching
     * writeToParcel. readParcelable uses Booking.Data's class loader to find its CREATOR, and a
     * null booking reads back as null.
     */
    protected RateTing(Parcel in) {
        content = in.readString();
        id = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        score = in.readDouble();
        number_staff = in.readInt();
        data = in.readParcelable(Booking.Data.class.getClassLoader());
    }

    public static final Creator<RateTing> CREATOR = new Creator<RateTing>() {
        @Override
        public RateTing createFromParcel(Parcel in) {
            return new RateTing(in);
        }

        @Override
        public RateTing[] newArray(int size) {
            return new RateTing[size];
        }
    };

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getNumber_staff() {
        return number_staff;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public double getScore() {
        return score;
    }

    public Booking.Data getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(id);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeDouble(score);
        dest.writeInt(number_staff);
        dest.writeParcelable(data, flags);
    }
}
