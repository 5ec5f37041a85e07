/*
 * Holds a config record with a package name, an app id and an "is_open_mivezo" flag kept as a
 * string that defaults to "0". It extends BmobObject and is Parcelable. Only these three strings
 * go into a parcel, so fields inherited from BmobObject are not carried across.
 */
package com.alpha.caishencpcaomei.entity.response

import android.os.Parcel
import android.os.Parcelable
import cn.bmob.v3.BmobObject
import com.google.gson.annotations.SerializedName

open class AppConfig(
    @field:SerializedName(value = "package_name")
    var packageName: String = "",
    @field:SerializedName(value = "app_id")
    var appId: String = "",
    @field:SerializedName(value = "is_open_mivezo")
    var isOpenMivezo: String = "0"
) : BmobObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(appId)
        parcel.writeString(isOpenMivezo)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppConfig> {
            override fun createFromParcel(parcel: Parcel): AppConfig {
                // Reads follow the order of writeToParcel; any null string throws at its !!.
                return AppConfig(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AppConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
