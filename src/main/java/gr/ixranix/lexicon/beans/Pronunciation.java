package gr.ixranix.lexicon.beans;

/**
 * A pronunciation: the country it is spoken in, its sound text and its audio file name.
 */
public class Pronunciation {

	private String country;
	private String sound;
	private String file;

	public Pronunciation() {
	}

	public Pronunciation(String country, String sound, String file) {
		this.country = country;
		this.sound = sound;
		this.file = file;
	}

	public String getSound() {
		return sound;
	}

	public void setSound(String sound) {
		this.sound = sound;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
}
