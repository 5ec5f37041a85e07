// Stand-in for assent (com.afollestad.assent, not served by any registry): the answer to a permission request.
package com.afollestad.assent

/**
 * Only a granted flag per permission, without assent's permanently-denied state.
 */
class AssentResult(private val results: Map<Permission, Boolean>) {
    /** The asked permissions, in the order asked. */
    val permissions: List<Permission>
        get() = results.keys.toList()

    fun isAllGranted(vararg permissions: Permission): Boolean = permissions.all { results[it] == true }
}
