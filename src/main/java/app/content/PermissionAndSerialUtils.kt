/*
 * Groups static helpers: an argument check for non-negative longs, a permission check that
 * combines the runtime permission with its app op, and two lookups that find a polymorphic
 * serializer or encoder and raise a subtype-not-found error when none matches. checkSelfPermission
 * feeds the current package, pid and uid into checkOpPermission.
 */
package app.content

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process
import app.multiwindow.PackageUtils
import serialization.codec.CompositeDecoder
import serialization.core.SerialEncoderResult
import serialization.core.Serializer
import serialization.encoding.Encoder
import serialization.polymorphic.PolymorphicErrors
import serialization.polymorphic.PolymorphicModule
import java.util.Objects

object PermissionAndSerialUtils {
    const val permissionGranted = 0

    @JvmStatic
    fun checkNonNegative(value: Long, name: String) {
        if (value < 0L) {
            // For example, checkNonNegative(-5, "count") throws with the message "count (-5) must
            // be >= 0", while zero passes.
            throw IllegalArgumentException("$name ($value) must be >= 0")
        }
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when its app op is denied.
    @JvmStatic
    fun checkOpPermission(context: Context, permission: String, packageName: String?, pid: Int, uid: Int): Int {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1
        }
        // A permission with no app op is decided by the permission check alone.
        val permissionToOp = AppOpsManager.permissionToOp(permission) ?: return permissionGranted
        // With no package name given, the first package the system lists for the uid is used, and
        // a uid with no packages counts as denied (-1).
        val targetPackage: String = packageName ?: run {
            val packagesForUid = context.packageManager.getPackagesForUid(uid)
            if (packagesForUid == null || packagesForUid.size <= 0) {
                return -1
            }
            packagesForUid[0]
        }
        val myUid = Process.myUid()
        val ownPackageName = context.packageName
        var mode: Int
        // When checking another app (a different uid or package), the op is noted on its behalf as
        // a proxy. For this app itself on API 29+, the op is only checked, first for the binder
        // caller and then, if allowed, for the given uid with the calling package name.
        if (myUid != uid || !Objects.equals(ownPackageName, targetPackage)) {
            val appOpsManager = context.getSystemService(AppOpsManager::class.java)
            mode = appOpsManager!!.noteProxyOpNoThrow(permissionToOp, targetPackage)
        } else if (Build.VERSION.SDK_INT >= 29) {
            val appOpsManager = context.getSystemService(AppOpsManager::class.java)
            val callingUid = Binder.getCallingUid()
            mode = if (appOpsManager == null) 1 else appOpsManager.checkOpNoThrow(permissionToOp, callingUid, targetPackage)
            if (mode == 0) {
                val callingPackageName = PackageUtils.callingPackageName(context)
                mode = if (appOpsManager == null) 1 else appOpsManager.checkOpNoThrow(permissionToOp, uid, callingPackageName)
            }
        } else {
            val appOpsManager = context.getSystemService(AppOpsManager::class.java)
            mode = appOpsManager!!.noteProxyOpNoThrow(permissionToOp, targetPackage)
        }
        // Any mode other than 0 (MODE_ALLOWED) is reported as -2, including the 1 used when no
        // AppOpsManager is available.
        if (mode != 0) {
            return -2
        }
        return permissionGranted
    }

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int {
        return checkOpPermission(context, permission, context.packageName, Process.myPid(), Process.myUid())
    }

    @JvmStatic
    fun decodeSerializable(polymorphicModule: PolymorphicModule, decoder: CompositeDecoder, className: String?): Serializer {
        val serializer = polymorphicModule.findSerializer(decoder, className)
        if (serializer != null) {
            return serializer
        }
        PolymorphicErrors.throwSubtypeNotFound(className, polymorphicModule.baseClass())
    }

    @JvmStatic
    fun encodePolymorphic(polymorphicModule: PolymorphicModule, encoder: Encoder, value: Any): SerialEncoderResult {
        val strategy = polymorphicModule.findEncoder(encoder, value)
        if (strategy != null) {
            return strategy
        }
        val subClass = value::class
        val baseClass = polymorphicModule.baseClass()
        val simpleName = subClass.simpleName ?: subClass.toString()
        PolymorphicErrors.throwSubtypeNotFound(simpleName, baseClass)
    }
}
