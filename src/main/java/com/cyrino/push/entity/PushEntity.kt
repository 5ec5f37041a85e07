/*
 * A push payload with five nullable fields that Gson fills from the JSON keys named in the
 * annotations, and that can be flattened into an Android Parcel. writeToParcel and
 * createFromParcel must keep the same field order, and nullable Ints carry a presence flag.
 */
package com.cyrino.push.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PushEntity(
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("title")
    val title: String? = ""
) : Parcelable {

    override fun describeContents() =
        0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(content)
        output.writeString(message)
        // Each Int is preceded by a 1/0 flag so null survives the round trip; for example, type =
        // 3 writes 1 then 3, and null writes only 0.
        if (type != null) {
            output.writeInt(1)
            output.writeInt(type)
        } else {
            output.writeInt(0)
        }
        if (id != null) {
            output.writeInt(1)
            output.writeInt(id)
        } else {
            output.writeInt(0)
        }
        output.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<PushEntity> {

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; each flag read decides
         * whether the next int is read or null is used.
         */
        override fun createFromParcel(source: Parcel) =
            PushEntity(
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                source.readString()
            )

        override fun newArray(size: Int): Array<PushEntity?> {
            return arrayOfNulls(size)
        }
    }
}
