/*
 * Holds a user's id, optional name and API token, with Gson filling the token from the "api_token"
 * key. It travels through Android Parcels: writeToParcel writes the three fields and CREATOR reads
 * them back in the same order. equals and hashCode both use all three fields, so equal users give
 * equal hashes.
 */
package com.alpha.caishencpcaomei.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserEntity(
    var id:Int=0,
    var name:String?=null,
    @SerializedName("api_token")
    var apiToken:String=""
) :Parcelable{

    override fun describeContents(): Int {
       return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this===other){
            return true
        }
        if (other!is UserEntity){
            return false
        }
        if (id!=other.id){
            return false
        }
        if (name!=other.name){
            return false
        }
        if (apiToken!=other.apiToken){
            return false
        }
        return true
    }

    override fun toString(): String {
        return "UserEntity(id=$id, name=$name, apiToken=$apiToken)"
    }

    override fun hashCode(): Int {
        // Example: id=2 with a null name gives (2*31+0)*31 = 1922, and the token's hash is then
        // added.
        var result = id * 31
        result = (result + (name?.hashCode() ?: 0)) * 31
        result += apiToken.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserEntity> {
            override fun createFromParcel(source: Parcel): UserEntity {
                // The reads must follow writeToParcel's order (int, name, token); a null token
                // read back makes !! throw.
                return UserEntity(source.readInt(),source.readString(),source.readString()!!)
            }

            override fun newArray(size: Int): Array<UserEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is the contract with createFromParcel, so changing it here means changing it
        // there.
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(apiToken)
    }


}
