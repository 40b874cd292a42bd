/*
 * Holds one meaning's HTML text together with its list of example strings and its list of
 * references. Both lists start empty and the getters return them directly, so callers add items
 * through the getters.
 */
package gr.ixranix.lexicon.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * One meaning with its examples and references.
 */
public class Meaning {

	private String meaning;
	private final List<String> examples = new ArrayList<String>();
	private final List<Reference> references = new ArrayList<Reference>();

	public String getMeaning() {
		return meaning;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public List<String> getExamples() {
		return examples;
	}

	public List<Reference> getReferences() {
		return references;
	}
}
