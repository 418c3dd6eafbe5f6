/*
 * Stand-in for the cocos2d-x engine's native library libcocos2dcpp: only the ndkInterface functions
 * that the Java code calls, each reporting what it got through GameJni.LOG, the engine's log.
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *text)
{
	jclass gameJni = (*env)->FindClass(env, "com/game/zombies/GameJni");
	jmethodID log = (*env)->GetStaticMethodID(env, gameJni, "LOG", "(Ljava/lang/String;)V");
	(*env)->CallStaticVoidMethod(env, gameJni, log, (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_game_zombies_ndkInterface_addGold(JNIEnv *env, jclass c, jint value)
{
	char text[32];
	snprintf(text, sizeof text, "addGold %d", value);
	report(env, text);
}

JNIEXPORT void JNICALL Java_com_game_zombies_ndkInterface_releaseGame(JNIEnv *env, jclass c)
{
	report(env, "releaseGame");
}

JNIEXPORT void JNICALL Java_com_game_zombies_ndkInterface_rewardInterstitalStep1(JNIEnv *env, jclass c)
{
	report(env, "rewardInterstitalStep1");
}

JNIEXPORT void JNICALL Java_com_game_zombies_ndkInterface_rewardInterstitalStep2(JNIEnv *env, jclass c)
{
	report(env, "rewardInterstitalStep2");
}
