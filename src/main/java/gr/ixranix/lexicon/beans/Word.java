/*
 * Holds a headword with its pronunciations and parts of speech. The no-argument constructor starts
 * both lists empty. The three-argument constructor and the two setters replace those lists with
 * the caller's own.
 */
package gr.ixranix.lexicon.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A looked up word with its pronunciations and parts of speech.
 */
public class Word {

	private String word;
	private List<Pronunciation> pronunciations = new ArrayList<Pronunciation>();
	private List<PartOfSpeech> partsOfSpeech = new ArrayList<PartOfSpeech>();

	public Word() {
	}

	/**
	 * The given lists are stored as they are, not copied. Later changes made by the caller show
	 * through this word, and a null list makes its getter return null.
	 */
	public Word(String word, List<Pronunciation> pronunciations, List<PartOfSpeech> partsOfSpeech) {
		this.word = word;
		this.pronunciations = pronunciations;
		this.partsOfSpeech = partsOfSpeech;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public List<Pronunciation> getPronunciations() {
		return pronunciations;
	}

	public void setPronunciation(List<Pronunciation> pronunciations) {
		this.pronunciations = pronunciations;
	}

	public List<PartOfSpeech> getPartsOfSpeech() {
		return partsOfSpeech;
	}

	public void setPartOfSpeech(List<PartOfSpeech> partsOfSpeech) {
		this.partsOfSpeech = partsOfSpeech;
	}
}
