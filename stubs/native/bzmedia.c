/*
 * Stand-in for libbzmedia.so, the native library of com.selbetix.bzmedia, which is not in the
 * project. It implements the native methods of FFmpegCMDUtil and AudioNativePlayer:
 * - FFmpegCMDUtil.executeFFmpegCommand splits the command at spaces and runs the system's ffmpeg
 *   with those arguments (no shell), reports the output time in ms through listener.progress,
 *   then success or fail by ffmpeg's exit status, which it returns. showLog passes ffmpeg's log
 *   to stderr or drops it (dropped by default).
 * - AudioNativePlayer stands in for the device's audio output: a table of handles whose state is
 *   kept and nothing more; no sound plays. getDuration asks ffprobe.
 */
#include <jni.h>
#include <fcntl.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/wait.h>
#include <unistd.h>

static int show_log = 0;

/* Runs argv (found on PATH) with stdin from /dev/null, calls on_line for each line of its
 * standard output and returns its exit status (-1 when it could not run to an exit). */
static int run(char **argv, int keep_stderr, void (*on_line)(const char *, void *), void *ctx) {
    int fds[2];
    if (pipe(fds) != 0) return -1;
    pid_t pid = fork();
    if (pid < 0) {
        close(fds[0]);
        close(fds[1]);
        return -1;
    }
    if (pid == 0) {
        int null_fd = open("/dev/null", O_RDWR);
        dup2(null_fd, 0);
        dup2(fds[1], 1);
        if (!keep_stderr) dup2(null_fd, 2);
        close(fds[0]);
        execvp(argv[0], argv);
        _exit(127);
    }
    close(fds[1]);
    FILE *out = fdopen(fds[0], "r");
    char line[512];
    while (fgets(line, sizeof line, out)) on_line(line, ctx);
    fclose(out);
    int status;
    if (waitpid(pid, &status, 0) < 0 || !WIFEXITED(status)) return -1;
    return WEXITSTATUS(status);
}

typedef struct {
    JNIEnv *env;
    jobject listener;
    jmethodID progress;
} ProgressCtx;

static void on_progress_line(const char *line, void *p) {
    ProgressCtx *ctx = p;
    char *end;
    if (strncmp(line, "out_time_us=", 12) != 0) return;
    long long us = strtoll(line + 12, &end, 10);
    if (end == line + 12 || us < 0 || (*ctx->env)->ExceptionCheck(ctx->env)) return; /* N/A, or thrown */
    (*ctx->env)->CallVoidMethod(ctx->env, ctx->listener, ctx->progress, (jfloat) (us / 1000));
}

JNIEXPORT jint JNICALL Java_com_selbetix_bzmedia_utils_FFmpegCMDUtil_executeFFmpegCommand(
        JNIEnv *env, jclass cls, jstring command, jobject listener) {
    const char *chars = (*env)->GetStringUTFChars(env, command, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, command, chars);
    /* ffmpeg, the progress options, then the command's own arguments (its leading "ffmpeg" skipped) */
    char **argv = calloc(strlen(copy) + 5, sizeof(char *));
    int argc = 0;
    argv[argc++] = "ffmpeg";
    argv[argc++] = "-progress";
    argv[argc++] = "pipe:1";
    argv[argc++] = "-nostats";
    for (char *save, *tok = strtok_r(copy, " ", &save); tok; tok = strtok_r(NULL, " ", &save)) {
        if (argc == 4 && strcmp(tok, "ffmpeg") == 0) continue;
        argv[argc++] = tok;
    }
    jclass lcls = (*env)->GetObjectClass(env, listener);
    ProgressCtx ctx = {env, listener, (*env)->GetMethodID(env, lcls, "progress", "(F)V")};
    int status = run(argv, show_log, on_progress_line, &ctx);
    free(argv);
    free(copy);
    if (!(*env)->ExceptionCheck(env))
        (*env)->CallVoidMethod(env, listener,
                (*env)->GetMethodID(env, lcls, status == 0 ? "success" : "fail", "()V"));
    return status;
}

JNIEXPORT jint JNICALL Java_com_selbetix_bzmedia_utils_FFmpegCMDUtil_showLog(
        JNIEnv *env, jclass cls, jboolean show) {
    show_log = show;
    return 0;
}

/* AudioNativePlayer: handle n is players[n - 1]. */
typedef struct {
    int used, playing, loop;
    long long position;
    float volume;
    char *path;
} Player;

#define MAX_PLAYERS 256
static Player players[MAX_PLAYERS];
static pthread_mutex_t players_lock = PTHREAD_MUTEX_INITIALIZER;

static Player *player(jlong handle) {
    return handle >= 1 && handle <= MAX_PLAYERS && players[handle - 1].used ? &players[handle - 1] : NULL;
}

JNIEXPORT jlong JNICALL Java_com_selbetix_bzmedia_player_AudioNativePlayer_init(
        JNIEnv *env, jobject self, jstring path, jobject listener) {
    if (path == NULL) return 0;
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    jlong handle = 0;
    if (access(chars, R_OK) == 0) {
        pthread_mutex_lock(&players_lock);
        for (int i = 0; i < MAX_PLAYERS && !handle; i++) {
            if (players[i].used) continue;
            players[i] = (Player) {1, 0, 0, 0, 1.0f, strdup(chars)};
            handle = i + 1;
        }
        pthread_mutex_unlock(&players_lock);
    }
    (*env)->ReleaseStringUTFChars(env, path, chars);
    return handle;
}

static void on_duration_line(const char *line, void *p) {
    *(double *) p = atof(line);
}

JNIEXPORT jlong JNICALL Java_com_selbetix_bzmedia_player_AudioNativePlayer_getDuration(
        JNIEnv *env, jobject self, jlong handle) {
    Player *p = player(handle);
    if (!p) return -1;
    char *argv[] = {"ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", p->path, NULL};
    double seconds = -1;
    if (run(argv, 0, on_duration_line, &seconds) != 0 || seconds < 0) return -1;
    return (jlong) (seconds * 1000 + 0.5);
}

#define PLAYER_CALL(name, action, ...) \
    JNIEXPORT jint JNICALL Java_com_selbetix_bzmedia_player_AudioNativePlayer_##name( \
            JNIEnv *env, jobject self, jlong handle, ##__VA_ARGS__) { \
        Player *p = player(handle); \
        if (!p) return -1; \
        action; \
        return 0; \
    }

PLAYER_CALL(start, p->playing = 1)
PLAYER_CALL(pause, p->playing = 0)
PLAYER_CALL(stop, p->playing = 0; p->position = 0)
PLAYER_CALL(seek, p->position = progress, jlong progress)
PLAYER_CALL(setPlayLoop, p->loop = isLoop, jboolean isLoop)
PLAYER_CALL(release, pthread_mutex_lock(&players_lock); free(p->path); p->used = 0;
        pthread_mutex_unlock(&players_lock))

JNIEXPORT void JNICALL Java_com_selbetix_bzmedia_player_AudioNativePlayer_setAudioVolume(
        JNIEnv *env, jobject self, jlong handle, jfloat volume) {
    Player *p = player(handle);
    if (p) p->volume = volume;
}
