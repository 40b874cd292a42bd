/*
 * Pairs a reference text with a list of quotations that starts empty and is filled in place
 * through getQuotations.
 */
package gr.ixranix.lexicon.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A reference of a meaning with its quotations.
 */
public class Reference {

	private String reference;
	private final List<String> quotations = new ArrayList<String>();

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public List<String> getQuotations() {
		return quotations;
	}
}
