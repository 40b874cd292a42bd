/*
 * A fixed set of part-of-speech kinds, each carrying a capitalised label that getDescription hands
 * back to callers in this package.
 */
package gr.ixranix.lexicon.parser.wiktionary;

public enum PartofSpeechTypes {
	NOUN("Noun"), VERB("Verb"), ADJECTIVE("Adjective"), ADVERB("Adverb"), INTERJECTION("Interjection"),
	DETERMINER("Determiner"), PRONOUN("Pronoun"), CONJUNCTION("Conjunction"), PREPOSITION("Preposition"),
	PARTICLE("Particle"), ARTICLE("Article");
	private String description;

	private PartofSpeechTypes(String description) {
		this.description = description;
	}

	String getDescription(){
		return description;
	}

}
