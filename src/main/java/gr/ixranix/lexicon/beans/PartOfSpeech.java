package gr.ixranix.lexicon.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A part of speech, such as Noun, with its meanings.
 */
public class PartOfSpeech {

	private String partOfSpeech;
	private final List<Meaning> meanings = new ArrayList<Meaning>();

	public String getPartOfSpeech() {
		return partOfSpeech;
	}

	public void setPartOfSpeech(String partOfSpeech) {
		this.partOfSpeech = partOfSpeech;
	}

	public List<Meaning> getMeanings() {
		return meanings;
	}
}
