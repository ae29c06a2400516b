/*
 * Checks that the optional nmfcm and nmhms modules, when they are on the classpath, are at least
 * version 4.5.0. checkCompatibility detects each module by loading its provider class, reads the
 * module's BuildConfig field obsalioSdkVersion by reflection, and parses it into an SDKVersion to
 * compare against RequiredSdkVersions. Any unexpected reflection or parse failure sets the shared
 * somethingWentWrong flag, which is never cleared and silences the incompatibility report.
 * Otherwise a mismatch is logged and, in a debug build of the host app, thrown as
 * IllegalStateException.
 */
package com.obsalio

object NMVersionChecker {
    class SDKVersion(
        private val major: Int,
        private val minor: Int,
        private val patch: Int
    ) {
        /**
         * Compares the parts in order of significance. Against 4.5.0, the versions 5.0.0 and 4.6.0
         * pass on major or minor, 4.5.0 passes because its patch is equal, and 4.4.9 fails.
         */
        fun isAtLeast(other: SDKVersion): Boolean {
            return major > other.major || (major == other.major && minor > other.minor) ||
                    (major == other.major && minor == other.minor && patch >= other.patch)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SDKVersion) return false
            if (major != other.major) return false
            if (minor != other.minor) return false
            return patch == other.patch
        }

        override fun hashCode(): Int {
            var result = major.hashCode()
            result = 31 * result + minor.hashCode()
            result = 31 * result + patch.hashCode()
            return result
        }

        override fun toString(): String {
            return "$major.$minor.$patch"
        }

        companion object {
            fun fromString(version: String): SDKVersion? {
                val parts = version.split(".")
                if (parts.size < 3) {
                    somethingWentWrong = true; return null
                }
                val major = parts[0].toIntOrNull()
                val minor = parts[1].toIntOrNull()
                val patch = parts[2].toIntOrNull()
                if (major == null || minor == null || patch == null) {
                    somethingWentWrong = true; return null
                }
                return SDKVersion(major, minor, patch)
            }
        }
    }

    class RequiredSdkVersions {
        val nmfcmVersion = SDKVersion(4, 5, 0)
        val nmhmsVersion = SDKVersion(4, 5, 0)
    }

    /**
     * Shared by fromString and the reflection helpers for the object's whole life. Once it is
     * true, checkCompatibility never reports an incompatibility.
     */
    private var somethingWentWrong = false

    /**
     * A missing class or field means the module is absent or publishes no version, and the result
     * is null without setting the flag. A field value that is not a String also gives null, while
     * any other failure sets the flag.
     */
    private fun getVersionFromBuildConfig(className: String): SDKVersion? {
        return try {
            val buildConfigClass = Class.forName(className)
            val versionField = buildConfigClass.getDeclaredField("obsalioSdkVersion")
            val versionFromBuildConfig = versionField.get(null) as? String
            versionFromBuildConfig?.let {
                SDKVersion.fromString(it)
            }
        } catch (_: ClassNotFoundException) {
            null
        } catch (_: NoSuchFieldException) {
            null
        } catch (_: Throwable) {
            somethingWentWrong = true
            null
        }
    }

    /**
     * Reads the host app's BuildConfig.DEBUG, located through the context's package name. Any
     * failure counts as a release build, so the check never throws in that case.
     */
    private fun isDebugMode(): Boolean {
        return try {
            val buildConfigClass =
                Class.forName("${NMMainModule.context.packageName}.BuildConfig")
            val debugField = buildConfigClass.getField("DEBUG")
            debugField.getBoolean(null)
        } catch (_: Throwable) {
            false
        }
    }

    private fun isLibraryPresent(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (_: ClassNotFoundException) {
            false
        } catch (_: Throwable) {
            somethingWentWrong = true
            false
        }
    }

    fun checkCompatibility() {
        val requiredSdkVersions = RequiredSdkVersions()
        val nmfcmVersion = getVersionFromBuildConfig("com.obsalio.nmfcm.BuildConfig")
        val nmhmsVersion = getVersionFromBuildConfig("com.obsalio.nmhms.BuildConfig")

        val isFcmPresent = isLibraryPresent("com.obsalio.nmfcm.NMFCMProvider")
        val isHmsPresent = isLibraryPresent("com.obsalio.nmhms.NMHMSProvider")

        if (isFcmPresent) {
            nmfcmVersion?.let { version ->
                NMSDKModule.getLogger().i("Detected nmfcm SDK version: $version")
            }
        } else {
            NMSDKModule.getLogger().i("nmfcm library not present")
        }

        if (isHmsPresent) {
            nmhmsVersion?.let { version ->
                NMSDKModule.getLogger().i("Detected nmhms SDK version: $version")
            }
        } else {
            NMSDKModule.getLogger().i("nmhms library not present")
        }

        // A null version counts as compatible here. The two checks below then mark it incompatible
        // only when the module's provider class is present, so an absent module never fails the
        // check.
        var isFcmCompatible = nmfcmVersion == null || nmfcmVersion.isAtLeast(requiredSdkVersions.nmfcmVersion)
        var isHmsCompatible = nmhmsVersion?.isAtLeast(requiredSdkVersions.nmhmsVersion) ?: true

        if (isFcmPresent && nmfcmVersion == null) {
            isFcmCompatible = false
        }

        if (isHmsPresent && nmhmsVersion == null) {
            isHmsCompatible = false
        }

        // Example: nmfcm is present at 4.4.2 and no earlier failure occurred. The header and the
        // nmfcm line are logged, and the exception is thrown only if DEBUG is true.
        if (!(isFcmCompatible && isHmsCompatible) && !somethingWentWrong) {
            NMSDKModule.getLogger().e("!!! Incompatible SDK versions detected !!!")
            if (isFcmPresent && !isFcmCompatible) {
                NMSDKModule.getLogger().e("nmfcm: expected >= ${requiredSdkVersions.nmfcmVersion}")
            }
            if (isHmsPresent && !isHmsCompatible) {
                NMSDKModule.getLogger().e("nmhms: expected >= ${requiredSdkVersions.nmhmsVersion}")
            }

            if (isDebugMode()) {
                throw IllegalStateException(
                    "DEBUG CRASH.\nIncompatible Obsalio SDK versions detected. Please use compatible versions to prevent crashes on release builds.\nCheck logs for details."
                )
            }
        }
    }
}
