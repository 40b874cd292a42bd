/*
 * Fetches the wiki's File: page for an audio file name and scans its HTML line by line for the
 * first upload.wikimedia.org address ending in ".ogg", then returns it with an http scheme. A
 * network error, a read error or no match all end in an empty string, never an exception.
 */
package gr.ixranix.lexicon.parser.wiktionary;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class WiktionarySoundFileParser {
	
	/**
	 * Read once when the class loads, so a later change to the wiktionary.url property has no
	 * effect here.
	 */
	public static final String SOUND_URL = System.getProperty("wiktionary.url", "https://en.wiktionary.org/wiki/") + "File:";
	public static final String SOUND_FULL_URL = "upload.wikimedia.org/wikipedia/commons";
	
	public String getFullSoundFileUrl(String soundFile) {
		InputStream in = null;
		BufferedReader br = null;
		
		try {
			URL url = new URL(SOUND_URL + soundFile);
			URLConnection urlConnection = url.openConnection();
			
			urlConnection.setRequestProperty("User-Agent",
					"Mozilla/5.0 (Windows NT 6.1; WOW64; rv:10.0.2) Gecko/20100101 Firefox/10.0.2");
			
			in = new BufferedInputStream(urlConnection.getInputStream());
			
			br = new BufferedReader(new InputStreamReader(in));
			
			String line = br.readLine();
			String fullUrl = null;
			while (line != null) {
				int index = line.indexOf(SOUND_FULL_URL);
				int indexOfOgg = line.indexOf(".ogg", index);
				// A line with the host but no ".ogg" after it, such as an image, is passed over.
				if (index > -1 && indexOfOgg > -1) {
					// found it
					// The +4 keeps ".ogg"; SOUND_FULL_URL has no scheme, so one is added on
					// return.
					fullUrl = line.substring(index, indexOfOgg + 4);
					break;
				}
				
				line = br.readLine();
			}
			
			br.close();
			in.close();
			
			return fullUrl != null ? "http://" + fullUrl : "";
			
		} catch (Exception e) {
			// Errors are printed, not rethrown; the reader and stream are closed here because the
			// closes above are skipped once an exception is thrown.
			e.printStackTrace();
			
			try {
				if (br != null) {
					br.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
		}
		
		return "";
	}
	
	
}
