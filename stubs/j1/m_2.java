// Stand-in for ExoPlayer's playback exception.
package j1;

public final class m_2 extends Exception {
    public m_2(String message) {
        super(message);
    }
}
