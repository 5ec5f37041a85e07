// Stand-in for assent (com.afollestad.assent, not served by any registry): the permissions the app asks for.
package com.afollestad.assent

import android.Manifest

/**
 * Only two entries, where assent's own enum lists many permissions.
 */
enum class Permission(val value: String) {
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
