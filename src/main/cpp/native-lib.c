/* The app's server addresses: the base URL comes from the APP_SERVER setting, each call adds its path. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring server_url(JNIEnv *env, const char *path) {
    const char *base = getenv("APP_SERVER");
    char url[1024];
    /* Unset means no server: an empty string, which the exit screen already skips. */
    snprintf(url, sizeof url, "%s%s", base ? base : "", base ? path : "");
    return (*env)->NewStringUTF(env, url);
}

#define URL_FUNCTION(name, path) \
    JNIEXPORT jstring JNICALL \
    Java_video_tech_videobeatseffects_particleseffects_wavebeatsvideostatus_ActivitySplash_##name(JNIEnv *env, jclass clazz) { \
        return server_url(env, path); \
    }

URL_FUNCTION(stringFromJNIHome, "apps/home")
URL_FUNCTION(stringFromJNIExit, "apps/exit")
URL_FUNCTION(stringFromJNIExitAll, "apps/all")
URL_FUNCTION(stringFromJNIPolicy, "policy.html")
URL_FUNCTION(AppData, "api/")
