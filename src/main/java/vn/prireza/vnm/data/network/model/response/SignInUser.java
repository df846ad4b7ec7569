/*
 * Represents a user as Gson reads it from JSON and Realm stores it, with location, profile fields,
 * a list of wallets and one image. Identity for equals and hashCode rests on code_user alone. As a
 * result, sets, map keys and list lookups treat two objects with the same code_user as one user,
 * even when their other fields differ.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class SignInUser extends RealmObject {
    /**
     * code_user alone decides equality and hash, so changing it on an object already held in a
     * HashSet or used as a HashMap key leaves it filed under its old hash.
     */
    @SerializedName("code_user")
    public String code_user;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;
    @SerializedName("phone")
    public String phone;
    /**
     * Coordinates are doubles that stay 0.0 when the JSON lacks them, so a real 0,0 position can't
     * be told apart from a missing one.
     */
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("sex")
    public int sex;
    @SerializedName("score")
    public float score;
    /**
     * year_old and height arrive as strings, not numbers, so callers must parse them themselves.
     */
    @SerializedName("year_old")
    public String year_old;
    @SerializedName("height")
    public String height;
    @SerializedName("country")
    public String country;
    @SerializedName("pin_code")
    public String pin_code;
    @SerializedName("updated_at")
    public String updated_at;
    @SerializedName("created_at")
    public String created_at;
    /**
     * Realm needs a RealmList for a to-many link, and getWallets hands the same list out typed as
     * a plain List.
     */
    @SerializedName("wallets")
    public RealmList<SignInWallet> wallets;
    @SerializedName("image")
    public SignInImage image;
    @SerializedName("is_first")
    public boolean is_first;
    /**
     * The JSON key is is_check while the Java field is check; isCheck and setCheck read and write
     * it.
     */
    @SerializedName("is_check")
    public boolean check;
    @SerializedName("type_id")
    public int type_id;

    /**
     * status has a getter but no setter, so it changes only through deserialization or direct
     * field access.
     */
    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }

    /**
     * isIs_first and isFirst both read the same is_first field.
     */
    public boolean isIs_first() {
        return is_first;
    }

    public SignInImage getImage() {
        return image;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public float getScore() {
        return score;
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

    public String getBirthday() {
        return birthday;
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

    public String getPin_code() {
        return pin_code;
    }

    public List<SignInWallet> getWallets() {
        return wallets;
    }

    public String getCode_user() {
        return code_user;
    }

    public void setImage(SignInImage image) {
        this.image = image;
    }

    public void setWallets(RealmList<SignInWallet> wallets) {
        this.wallets = wallets;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode_user(String code_user) {
        this.code_user = code_user;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public int getSex() {
        return sex;
    }

    public String getHeight() {
        return height;
    }

    public String getCountry() {
        return country;
    }

    public String getYear_old() {
        return year_old;
    }

    /**
     * Realm and Gson both need this no-argument constructor. check starts false here, and Gson
     * overwrites it when the JSON carries is_check.
     */
    public SignInUser() {
        check = false;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isFirst() {
        return is_first;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setYear_old(String year_old) {
        this.year_old = year_old;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }

    /**
     * Two users are equal when code_user matches, and all other fields are ignored. A user without
     * code_user equals only itself; null and other types are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        else if (code_user != null && o instanceof SignInUser && code_user.equals(((SignInUser) o).code_user))
            return true;
        else
            return false;
    }

    /**
     * Matches equals by hashing code_user, or returning 0 when it is null, so every user lacking
     * code_user lands in hash 0 yet stays unequal to the others.
     */
    @Override
    public int hashCode() {
        return code_user != null ? code_user.hashCode() : 0;
    }
}
