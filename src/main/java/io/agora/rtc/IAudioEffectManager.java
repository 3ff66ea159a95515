/*
 * Declares int-returning operations on sound effects identified by soundId, covering file paths,
 * loop counts, pitch, pan, gain and volume; only m returns a double.
 */
package io.agora.rtc;

public interface IAudioEffectManager {
    @Deprecated
    int a(int soundId, String filePath, int loopCount, double pitch, double pan, double gain);

    int b(double volume);

    int c(int soundId);

    int d();

    /**
     * Takes the same arguments as the deprecated a, plus a trailing publish flag.
     */
    int e(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);

    int f();

    int g(int soundId);

    int h(int soundId, double volume);

    int i(int soundId);

    int j(int soundId);

    int k(int soundId, String filePath);

    int l();

    double m();
}
