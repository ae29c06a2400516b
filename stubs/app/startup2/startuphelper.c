/*
 * Stand-in for the native library behind app.startup2.StartupHelper, which the app does not ship.
 * StoryGroupDefaults.setup loads it as "startuphelper". Each getter answers neutrally, never the
 * app's own text: by default its own name (keys, tags, labels, messages); a getter whose callers
 * need another form answers a neutral value of that form from the table below. The backend
 * address is the Java system property edergi.backend.url (default http://localhost:8089/).
 * Nothing here decodes anything.
 * build/prepare.sh writes names.h (one N(name) per native getter declared in StartupHelper.java)
 * and compiles this file with gcc into target/native/libstartuphelper.so.
 */
#include <jni.h>
#include <string.h>

static const char BACKEND[] = "";

static const char *const neutral[][2] = {
    /* addresses: the backend stand-in */
    {"jz", BACKEND},
    /* colours (Color.parseColor) */
    {"buttonColor", "#808080"}, {"colorFallback", "#808080"}, {"frk", "#808080"}, {"hre", "#808080"},
    {"ico", "#808080"}, {"lxt", "#808080"}, {"oxp", "#808080"}, {"qvz", "#808080"},
    {"wheelFirstColor", "#808080"}, {"wheelSecondColor", "#808080"}, {"xab", "#808080"},
    /* date patterns: exchanged with the backend or stored, shown, day/month/year parts */
    {"fi", "yyyy-MM-dd'T'HH:mm:ss"}, {"kf", "yyyy-MM-dd'T'HH:mm:ss"}, {"xi", "yyyy-MM-dd'T'HH:mm:ss"},
    {"appContext", "dd.MM.yyyy"}, {"dateFormatPattern", "dd.MM.yyyy"}, {"datePattern", "dd.MM.yyyy"},
    {"issueDateFormat", "dd.MM.yyyy"}, {"iv", "dd.MM.yyyy"}, {"newsletterDatePattern", "dd.MM.yyyy"},
    {"rdj", "dd.MM.yyyy"}, {"ri", "dd.MM.yyyy"}, {"signUpDatePattern", "dd.MM.yyyy"},
    {"vpn", "dd.MM.yyyy"}, {"wus", "dd.MM.yyyy"}, {"xro", "dd.MM.yyyy"},
    {"gjp", "."}, {"rcj", "dd"}, {"udc", "MM"}, {"zfq", "yyyy"},
    {"eh", "%02d:%02d"},
    /* input checks (regular expressions) */
    {"editTextPattern", ".+"}, {"inputPattern", ".+"},
    /* AesCipher: transformation, algorithm, key and IV of valid length */
    {"joh", "AES/CBC/PKCS5Padding"}, {"gpn", "AES"}, {"ork", "neutral-key-0000"}, {"lnc", "neutral-iv-00000"},
    /* certificate pins, encrypted with the key above: host "*.invalid", pin sha256/ of 32 zero bytes */
    {"pinnedHostPattern", "1wI0N3Ih17vm/NDuBvj+Nw=="},
#define PIN "Pu3EzOXRShhtLCwN01oWbfIAT6U4bDjrZVCKkzsr38tB9Xmd6PCzm1jiHjx4eW2DLKH0HwyN8tqp8m/0GjqOlw=="
    {"firstPin", PIN}, {"secondPin", PIN}, {"thirdPin", PIN}, {"fourthPin", PIN}, {"fifthPin", PIN},
    {"sixthPin", PIN}, {"seventhPin", PIN}, {"eighthPin", PIN}, {"ninthPin", PIN}, {"tenthPin", PIN},
    {"eleventhPin", PIN}, {"twelfthPin", PIN}, {"thirteenthPin", PIN},
    /* system service names, HTTP methods, MIME types */
    {"inputMethodService", "input_method"}, {"inputMethodServiceName", "input_method"}, {"kii", "input_method"}, {"sg", "download"},
    {"downloadRequestMethod", "GET"}, {"httpMethod", "GET"},
    {"imageMediaType", "image/png"}, {"shareMimeType", "text/plain"},
};

static jstring backend(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, "edergi.backend.url"), (*env)->NewStringUTF(env, "http://localhost:8089/"));
}

static jstring answer(JNIEnv *env, const char *name) {
    for (size_t i = 0; i < sizeof neutral / sizeof neutral[0]; i++) {
        if (strcmp(neutral[i][0], name) == 0) {
            return neutral[i][1] == BACKEND ? backend(env) : (*env)->NewStringUTF(env, neutral[i][1]);
        }
    }
    return (*env)->NewStringUTF(env, name);
}

#define N(name) JNIEXPORT jstring JNICALL Java_app_startup2_StartupHelper_##name(JNIEnv *env, jclass cls) { \
    return answer(env, #name); \
}
#include "names.h"
