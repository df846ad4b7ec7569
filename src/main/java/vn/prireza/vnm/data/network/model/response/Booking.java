/*
 * Gson models for a list of bookings. The top-level object holds the data array, and each entry is
 * a Data record with nested Wallet, Group, Service and User objects. Data and User are Parcelable
 * so a booking and its staff can be passed between Android components, and each constructor reads
 * fields in exactly the order its writeToParcel writes them. Only part of each record goes into
 * the parcel, so nested objects and some fields are lost on that path. The time getters return
 * text converted through AppUtils, while the parcel carries the raw strings.
 */
package vn.prireza.vnm.data.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.prireza.vnm.utils.AppUtils;

/**
 * Extends BaseResponse and adds the booking list under the key data; the list is null when that
 * key is missing.
 */
public class Booking extends BaseResponse {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One booking record, filled by Gson from JSON or rebuilt from a Parcel by CREATOR. The two
     * paths give different contents, because service, wallet, group and countChat are not in the
     * parcel.
     */
    public static class Data implements Parcelable {

        @SerializedName("service_id")
        private int service_id;
        @SerializedName("start_time")
        private String start_time;
        @SerializedName("end_time")
        private String end_time;
        @SerializedName("start_time_real")
        private String start_time_real;
        @SerializedName("end_time_real")
        private String end_time_real;
        @SerializedName("address")
        private String address;
        @SerializedName("status")
        private int status;
        @SerializedName("amount")
        private double amount;
        /**
         * Staff list, keyed staffs in the JSON but stored as user. getStaffs returns it, and the
         * parcel carries it through User.CREATOR.
         */
        @SerializedName("staffs")
        private List<User> user;
        @SerializedName("service")
        private Service service;
        @SerializedName("wallet")
        private Wallet wallet;
        @SerializedName("group")
        private Group group;
        @SerializedName("code_book")
        private String code_book;
        @SerializedName("id")
        private int id;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("updated_at")
        private String updated_at;
        @SerializedName("renewal_day")
        private int renewal_day;
        @SerializedName("wallet_id")
        private int wallet_id;
        /**
         * Boxed, so it is null when is_edit is missing from the JSON. It is parcelled as a value,
         * so a missing one is still null after unparcelling.
         */
        @SerializedName("is_edit")
        private Integer isEdit;

        public Integer getIsEdit() {
            return isEdit;
        }

        /**
         * Local counter with no JSON key annotation, set through setCountChat. It is not
         * parcelled, so a copy made through CREATOR starts at 0.
         */
        private int countChat;

        /**
         * Reads fields in the same sequence writeToParcel writes them. A Parcel has no field
         * names, so adding, removing or reordering a field on one side only shifts every later
         * read. Fields not read here keep Java defaults: null for objects and 0 for countChat.
         */
        protected Data(Parcel in) {
            address = in.readString();
            updated_at = in.readString();
            start_time = in.readString();
            end_time = in.readString();
            start_time_real = in.readString();
            end_time_real = in.readString();
            created_at = in.readString();
            amount = in.readDouble();
            status = in.readInt();
            renewal_day = in.readInt();
            service_id = in.readInt();
            wallet_id = in.readInt();
            id = in.readInt();
            code_book = in.readString();
            // same order as writeToParcel: staff list first, then isEdit
            user = in.createTypedArrayList(User.CREATOR);
            isEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Rebuilds a Data for readParcelable calls, such as the one in RateTing, and supplies
         * typed arrays of the right size.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public int getCountChat() {
            return countChat;
        }

        public void setCountChat(int countChat) {
            this.countChat = countChat;
        }

        /**
         * Returns the list object that Gson or the parcel filled, not a copy, so changes made by
         * callers show in this record.
         */
        public List<User> getStaffs() {
            return user;
        }

        public Wallet getWallet() {
            return wallet;
        }

        public Service getService() {
            return service;
        }

        /**
         * Returns start_time converted by AppUtils.convertTimeToHour rather than the raw server
         * string. writeToParcel stores the raw value, so a copy converts again from the same
         * input.
         */
        public String getStart_time() {
            return AppUtils.convertTimeToHour(start_time);
        }

        public String getAddress() {
            return address;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCode_book() {
            return code_book;
        }

        public double getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public int getRenewal_day() {
            return renewal_day;
        }

        public int getService_id() {
            return service_id;
        }

        public int getWallet_id() {
            return wallet_id;
        }

        public int getId() {
            return id;
        }

        /**
         * Passes end_time through AppUtils.convertTimeToDateTime, a different converter from the
         * one getStart_time uses, so callers should not assume the two outputs match in form.
         */
        public String getEnd_time() {
            return AppUtils.convertTimeToDateTime(end_time);
        }

        public Group getGroup() {
            return group;
        }

        /**
         * The real start and end times follow the same split: hour conversion for the start,
         * date-time conversion for the end.
         */
        public String getStart_time_real() {
            return AppUtils.convertTimeToHour(start_time_real);
        }

        public String getEnd_time_real() {
            return AppUtils.convertTimeToDateTime(end_time_real);
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the raw strings, the numbers, the staff list and isEdit in the order the Parcel
         * constructor reads them. writeTypedList writes -1 for a null list, which
         * createTypedArrayList turns back into null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(updated_at);
            dest.writeString(start_time);
            dest.writeString(end_time);
            dest.writeString(start_time_real);
            dest.writeString(end_time_real);
            dest.writeString(created_at);
            dest.writeDouble(amount);
            dest.writeInt(status);
            dest.writeInt(renewal_day);
            dest.writeInt(service_id);
            dest.writeInt(wallet_id);
            dest.writeInt(id);
            dest.writeString(code_book);
            dest.writeTypedList(user);
            dest.writeValue(isEdit);
        }
    }

    /**
     * Wallet nested in a booking and filled only by Gson. It is not Parcelable, and Data leaves it
     * out of its parcel.
     */
    public static class Wallet {
        @SerializedName("user_id")
        private int user_id;
        @SerializedName("name")
        private String name;
        @SerializedName("user")
        private User user;
        @SerializedName("amount")
        private double amount;
        @SerializedName("id")
        private int id;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("updated_at")
        private String updated_at;

        public User getUser() {
            return user;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public double getAmount() {
            return amount;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Group nested in a booking. Only code_group and id have getters, so the timestamps are read
     * into the object but not exposed.
     */
    public static class Group {
        @Expose
        @SerializedName("created_at")
        private String created_at;
        @Expose
        @SerializedName("updated_at")
        private String updated_at;
        @Expose
        @SerializedName("code_group")
        private String code_group;
        @Expose
        @SerializedName("id")
        private int id;

        public String getCode_group() {
            return code_group;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Service nested in a booking, holding a base price, a renewal price and time_renewal as a
     * long. Gson fills it, and Data does not parcel it.
     */
    public static class Service {
        @SerializedName("price")
        private double price;
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private int id;
        @SerializedName("price_renewal")
        private double price_renewal;
        @SerializedName("time_renewal")
        private long time_renewal;

        public double getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public double getPrice_renewal() {
            return price_renewal;
        }

        public long getTime_renewal() {
            return time_renewal;
        }
    }

    /**
     * Staff member within a booking, Parcelable so that Data can write its staff list with
     * writeTypedList. Gson fills it from JSON, and CREATOR rebuilds it from a Parcel.
     */
    public static class User implements Parcelable {
        @SerializedName("updated_at")
        private String updated_at;
        @SerializedName("created_at")
        private String created_at;
        /**
         * Public and also read through getImage. It is not parcelled, so it is null on a user
         * rebuilt through CREATOR.
         */
        @SerializedName("image")
        public SignInImage image;

        /**
         * Reads seventeen values in the exact order writeToParcel writes them, and changing either
         * side alone misaligns every later value. The value types must match too: score is read as
         * a float, and longitude and latitude as doubles.
         */
        protected User(Parcel in) {
            updated_at = in.readString();
            created_at = in.readString();
            code_user = in.readString();
            status = in.readInt();
            score = in.readFloat();
            pin_code = in.readString();
            type_id = in.readInt();
            longitude = in.readDouble();
            latitude = in.readDouble();
            phone = in.readString();
            email = in.readString();
            name = in.readString();
            id = in.readInt();
            country = in.readString();
            sex = in.readInt();
            year_old = in.readString();
            height = in.readString();
        }

        /**
         * Lets Booking.Data call createTypedArrayList(User.CREATOR) to rebuild its staff list.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };

        public String getUpdated_at() {
            return updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCode_user() {
            return code_user;
        }

        public int getStatus() {
            return status;
        }

        public float getScore() {
            return score;
        }

        public String getPin_code() {
            return pin_code;
        }

        public int getType_id() {
            return type_id;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public SignInImage getImage() {
            return image;
        }

        public String getCountry() {
            return country;
        }

        public int getSex() {
            return sex;
        }

        public String getYear_old() {
            return year_old;
        }

        public String getHeight() {
            return height;
        }

        @SerializedName("code_user")
        private String code_user;
        @SerializedName("status")
        private int status;
        @SerializedName("score")
        private float score;
        @SerializedName("pin_code")
        private String pin_code;
        @SerializedName("type_id")
        private int type_id;
        @SerializedName("longitude")
        private double longitude;
        @SerializedName("latitude")
        private double latitude;
        @SerializedName("phone")
        private String phone;
        @SerializedName("email")
        private String email;
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private int id;

        /**
         * year_old and height are strings rather than numbers, so they travel as text through both
         * the JSON and the parcel.
         */
        @SerializedName("country")
        public String country;
        @SerializedName("sex")
        public int sex;
        @SerializedName("year_old")
        public String year_old;
        @SerializedName("height")
        public String height;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor field for field; image is the only field left out.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(updated_at);
            dest.writeString(created_at);
            dest.writeString(code_user);
            dest.writeInt(status);
            dest.writeFloat(score);
            dest.writeString(pin_code);
            dest.writeInt(type_id);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeString(phone);
            dest.writeString(email);
            dest.writeString(name);
            dest.writeInt(id);
            dest.writeString(country);
            dest.writeInt(sex);
            dest.writeString(year_old);
            dest.writeString(height);
        }
    }
}
