// Stand-in for assent (com.afollestad.assent, not served by any registry): asks the Android host for
// permissions and reports its answer, granted or not.
package com.afollestad.assent

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

private var requestCount = 0

/**
 * Calls back at once when every permission is already granted; otherwise asks the activity
 * (ActivityCompat.requestPermissions through its result registry) and calls back with its answer.
 */
fun FragmentActivity.askForPermissions(vararg permissions: Permission, callback: (AssentResult) -> Unit) {
    fun granted(permission: Permission) =
        ContextCompat.checkSelfPermission(this, permission.value) == PackageManager.PERMISSION_GRANTED
    val missing = permissions.filterNot { granted(it) }
    if (missing.isEmpty()) {
        callback(AssentResult(permissions.associateWith { true }))
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register("assent_" + requestCount++, ActivityResultContracts.RequestMultiplePermissions()) { answer ->
        launcher?.unregister()
        callback(AssentResult(permissions.associateWith { granted(it) || answer[it.value] == true }))
    }
    launcher.launch(missing.map { it.value }.toTypedArray())
}
