/*
 * Extracts a single word from text shared by other apps, takes the file name from a sound URL, and
 * plays a sound with Android's MediaPlayer.
 */
package gr.ixranix.utils;

import android.media.MediaPlayer;

import java.io.IOException;

public class Utilities {

    public static String extractContent(String content) {
        // Each branch cuts the text using a layout known for one source app; otherwise the last
        // line is kept.
        if (content.contains("Mantano Reader")) {
            int index = content.indexOf("...");
            // The cut starts at the "..." itself; the final strip below removes those dots.
            int index2 = content.indexOf("Created", index);
            content = content.substring(index, index2).trim();
        } else if (content.toLowerCase().contains("maxthon mobile")) {
            int index = content.indexOf(' ');
            content = content.substring(0, index).trim();
        } else if (content.contains("(Moon+ Reader")) {
            int index = content.indexOf('(');
            content = content.substring(0, index).trim();
        } else if (content.contains("\n")) {
            String[] tokens = content.split("\n");
            content = tokens[tokens.length - 1];
        }
        // Strips non-letters from both ends, so "...hello!," becomes "hello".
        return content.replaceAll("[^\\p{L}]+$", "").replaceAll("^[^\\p{L}]+", "");
    }

    public static String getSoundFile(String url) {
        int i = url.lastIndexOf("/");
        return i == -1 ? "" : url.substring(i+1, url.length());
    }

    public static void playSoundFile(String soundFileUrl) {
        // Each call creates its own player, so overlapping calls play independently.
        MediaPlayer mp = new MediaPlayer();
        // The player is released when the sound ends, or at once when it can't be played.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
            try {
                mp.setDataSource(soundFileUrl);
                // prepare() is synchronous and blocks the calling thread until the source is
                // ready.
                mp.prepare();
                mp.start();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                mp.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                mp.release();
            } catch (IOException e) {
                e.printStackTrace();
                mp.release();
            }
    }

}
