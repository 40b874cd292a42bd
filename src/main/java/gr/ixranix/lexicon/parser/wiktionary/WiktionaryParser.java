package gr.ixranix.lexicon.parser.wiktionary;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Pronunciation;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.Parser;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the English Wiktionary page for a word one line at a time and matches exact markup
 * substrings, so any change in the page's HTML changes what is extracted. Each parse starts from
 * empty fields, so one instance can look up several words in turn.
 */
public class WiktionaryParser implements Parser {

	private static final String EMPTY_STRING = "";

	// <hr /> -- the line marking the end for reading of the word

	private Word word;

	private PartOfSpeech article;
	private PartOfSpeech noun;
	private PartOfSpeech verb;
	private PartOfSpeech adjective;
	private PartOfSpeech adverb;
	private PartOfSpeech interjection;
	private PartOfSpeech pronoun;
	private PartOfSpeech determiner;
	private PartOfSpeech conjunction;
	private PartOfSpeech preposition;
	private PartOfSpeech particle;
	

	private Meaning meaning;
	private BufferedReader br;
	private String wordSound;

	/**
	 * One shared object: it is added to the list when the IPA line is found, and it still receives
	 * the file name from a later <audio> line.
	 */
	Pronunciation pronunciation = new Pronunciation();

	// Parts of speech examples
	// <span class="mw-headline" id="Noun">
	// <span class="mw-headline" id="Verb">
	// <span class="mw-headline" id="Adjective">
	// <span class="mw-headline" id="Adverb">
	// <span class="mw-headline"id="Interjection">

	private List<Pronunciation> pronunciations = new ArrayList<Pronunciation>();
	private List<PartOfSpeech> partsOfSpeech = new ArrayList<PartOfSpeech>();

	public static void main(String[] args) throws Exception {
		// Makes a live network request for the word "link".
		new WiktionaryParser().parse("link");
	}

	@Override
	public Word parse(String lexis) throws Exception {
		word = new Word();
		word.setWord(lexis);
		wordSound = null;
		pronunciation = new Pronunciation();
		pronunciations = new ArrayList<Pronunciation>();
		partsOfSpeech = new ArrayList<PartOfSpeech>();
		article = noun = verb = adjective = adverb = interjection = pronoun = determiner = conjunction = preposition = particle = null;
		meaning = null;

		extractWordData(lexis);

		return word;
	}

	private void extractWordData(String lexis) throws IOException {
		InputStream in = null;

		try {
			URL url = new URL(System.getProperty("wiktionary.url", "https://en.wiktionary.org/wiki/") + lexis);
			URLConnection urlConnection = url.openConnection();

			urlConnection.setRequestProperty("User-Agent",
					"Mozilla/5.0 (Windows NT 6.1; WOW64; rv:10.0.2) Gecko/20100101 Firefox/10.0.2");

			in = new BufferedInputStream(urlConnection.getInputStream());

			br = new BufferedReader(new InputStreamReader(in, "UTF-8"));

			String line = br.readLine();

			while (line != null) {
				if (line.contains("<hr />") || line.contains("<hr/>")) {
					// no more data to be processed
					break;
				}
				// Only the first IPA line is used, because wordSound is non-null afterwards.
				// Rhymes lines also carry an IPA span and are left out.
				if (wordSound == null && containsPronunciation(line) && !line.contains("Rhymes")) {
					wordSound = getPronunciation(line);
					pronunciation.setSound(wordSound);
					pronunciations.add(pronunciation);
					word.setPronunciation(pronunciations);
				} else if (line.contains("<span class=\"mw-headline\" id=\"Noun")) {
					handlePartofSpeech(PartofSpeechTypes.NOUN);
				} else if (line.contains("<span class=\"mw-headline\" id=\"Verb")) {
					handlePartofSpeech(PartofSpeechTypes.VERB);
				} else if (line.contains("<span class=\"mw-headline\" id=\"Adjective")) {
					handlePartofSpeech(PartofSpeechTypes.ADJECTIVE);
				} else if (line.contains("<span class=\"mw-headline\" id=\"Adverb")) {
					handlePartofSpeech(PartofSpeechTypes.ADVERB);
				} else if (line.contains("<span class=\"mw-headline\" id=\"Interjection")) {
					handlePartofSpeech(PartofSpeechTypes.INTERJECTION);
				} else if (line.contains("<span class=\"mw-headline\" id=\"Determiner")) {
					handlePartofSpeech(PartofSpeechTypes.DETERMINER);
				} else if (line.contains("<span class=\"mw-headline\" id=\"Pronoun")) {
					handlePartofSpeech(PartofSpeechTypes.PRONOUN);
				} else if (line.contains("<span class=\"mw-headline\" id=\"Article")) {
					handlePartofSpeech(PartofSpeechTypes.ARTICLE);
				} else if (line.contains("<span class=\"mw-headline\" id=\"Conjunction")) {
					handlePartofSpeech(PartofSpeechTypes.CONJUNCTION);
				}
				else if (line.contains("<span class=\"mw-headline\" id=\"Preposition")) {
					handlePartofSpeech(PartofSpeechTypes.PREPOSITION);
				}
				else if (line.contains("<span class=\"mw-headline\" id=\"Particle")) {
					handlePartofSpeech(PartofSpeechTypes.PARTICLE);
				}
				// extract the sound file name
				else if (line.contains("<audio ")) {
					// 14 is the length of data-mwtitle=" so the substring starts at the file name
					// and ends before the closing quote.
					int indexOfAudioFile = line.indexOf("data-mwtitle=\"");
					int lastIndexOfAudioFile = line.indexOf("\"", indexOfAudioFile
							+ 14);
					String audioFile = line.substring(indexOfAudioFile + 14,
							lastIndexOfAudioFile);
					pronunciation.setFile(audioFile);
				}

				line = br.readLine();
			}
			// Only set once the loop ends normally; the list may be empty.
			word.setPartOfSpeech(partsOfSpeech);
		} finally {
			if (br != null) {
				br.close();
			}
			if (in != null) {
				in.close();
			}
		}
	}

	private boolean containsPronunciation(String line) {
		// "span class=\"IPA\"
		// or span class=\"IPA audiolink nounderlines\"
		return line.contains("<span class=\"IPA\"")
				|| line.contains("<span class=\"IPA audiolink nounderlines\"");
	}

	/**
	 * Returns the text between the span's first '>' and the next '<', e.g. <span
	 * class="IPA">/kæt/</span> gives /kæt/. Expects a line for which containsPronunciation is
	 * true.
	 */
	private String getPronunciation(String line) {
		// "span class=\"IPA\"
		// or span class=\"IPA audiolink nounderlines\"
		int indexOfSpan = line.indexOf("<span class=\"IPA\"");
		if (indexOfSpan == -1) {
			indexOfSpan = line
					.indexOf("<span class=\"IPA audiolink nounderlines\"");
		}
		int indexOfClosingBracket = line.indexOf(">", indexOfSpan);
		int indexOfNextOpeningBracket = line.indexOf("<", indexOfClosingBracket);

		return line.substring(indexOfClosingBracket + 1,
				indexOfNextOpeningBracket);
	}

	/**
	 * Each type gets at most one PartOfSpeech, created at its first heading and listed in the
	 * order the headings appear.
	 */
	private void handlePartofSpeech(PartofSpeechTypes type) throws IOException {
		if (type == PartofSpeechTypes.NOUN) {
			if (noun == null) {
				noun = new PartOfSpeech();
				noun.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(noun);
			}
			doPartOfSpeech(noun);
		} else if (type == PartofSpeechTypes.VERB) {
			if (verb == null) {
				verb = new PartOfSpeech();
				verb.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(verb);
			}
			doPartOfSpeech(verb);
		} else if (type == PartofSpeechTypes.ADJECTIVE) {
			if (adjective == null) {
				adjective = new PartOfSpeech();
				adjective.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(adjective);
			}
			doPartOfSpeech(adjective);
		} else if (type == PartofSpeechTypes.ADVERB) {
			if (adverb == null) {
				adverb = new PartOfSpeech();
				adverb.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(adverb);
			}
			doPartOfSpeech(adverb);
		} else if (type == PartofSpeechTypes.INTERJECTION) {
			if (interjection == null) {
				interjection = new PartOfSpeech();
				interjection.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(interjection);
			}
			doPartOfSpeech(interjection);
		} else if (type == PartofSpeechTypes.DETERMINER) {
			if (determiner == null) {
				determiner = new PartOfSpeech();
				determiner.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(determiner);
			}
			doPartOfSpeech(determiner);
		} else if (type == PartofSpeechTypes.PRONOUN) {
			if (pronoun == null) {
				pronoun = new PartOfSpeech();
				pronoun.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(pronoun);
			}
			doPartOfSpeech(pronoun);
		} else if (type == PartofSpeechTypes.ARTICLE) {
			if (article == null) {
				article = new PartOfSpeech();
				article.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(article);
			}
			doPartOfSpeech(article);
		} else if (type == PartofSpeechTypes.CONJUNCTION) {
			if (conjunction == null) {
				conjunction = new PartOfSpeech();
				conjunction.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(conjunction);
			}
			doPartOfSpeech(conjunction);
		} else if (type == PartofSpeechTypes.PREPOSITION) {
			if (preposition == null) {
				preposition = new PartOfSpeech();
				preposition.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(preposition);
			}
			doPartOfSpeech(preposition);
		} else if (type == PartofSpeechTypes.PARTICLE) {
			if (particle == null) {
				particle = new PartOfSpeech();
				particle.setPartOfSpeech(type.getDescription());
				partsOfSpeech.add(particle);
			}
			doPartOfSpeech(particle);
		}
	}

	/**
	 * Consumes lines from the shared reader until one starts with "</ol>" or the page ends. Lines
	 * read here never reach the main loop, so an <hr /> or another heading inside this range is
	 * not acted on.
	 */
	private void doPartOfSpeech(PartOfSpeech partOfSpeech) throws IOException {
		boolean isUnorderedList = false;

		// The first line read is skipped; the second is the first one inspected.
		String line = br.readLine(); // skip the line following the heading
		line = br.readLine();

		while (line != null && !line.startsWith("</ol>")) {
			if (line.startsWith("<li>") && !isUnorderedList) {
				// next meaning found

				// SKIP lines with mathematics images
				if (line
						.contains("<a href=\"/wiki/mathematics\" title=\"mathematics\">")
						&& line.contains(".png")) {
					// do nothing
					line = br.readLine();
					// A skipped entry creates no Meaning, so any <dd> examples under it are added
					// to the previous meaning.
					continue;
				}

				// SKIP and ignore this line
				if (line.contains("class=\"new\"")
						|| line.contains("class=\"extiw\"")) {

					line = br.readLine();
					continue;
				}

				line = replaceUnwantedTags(line);

				if (!line.endsWith("</li>")) {
					line = line + "</li>";
				}

				// The meaning field keeps the latest meaning even across parts of speech, and
				// later examples attach to it.
				meaning = new Meaning();
				meaning.setMeaning(line);
				partOfSpeech.getMeanings().add(meaning);
			} else if (line.startsWith("<ul>")) {
				isUnorderedList = true;
			} else if (line.startsWith("</ul>")) {
				isUnorderedList = false;
			} else if (line.startsWith("<dd>")
					&& !isUnorderedList
					&& !line.contains("<span style=")
					&& !line.contains("class=\"external text\"")
					&& !line.contains("class=\"extiw\"")) {
				// example found
				String example;
				// example --> <dd>XXXXXXXXXXXXXXXX</dd> in one line
				// or a bare "<dd>" line with the example over the following lines
				// until the closing </dd>
				if (line.length() <= 4) {
					// A line of 4 characters or fewer is taken to be a bare "<dd>"; the example is
					// then the following lines joined with no separator, up to a line starting
					// with "</dd>".
					StringBuilder sb = new StringBuilder();

					line = br.readLine(); // pass the "<dd>" tag
					while (line != null && !line.startsWith("</dd>")) {
						sb.append(line);
						line = br.readLine();
					}
					example = sb.toString();
				} else {
					// 4 skips the "<dd>" prefix; without "</dd>" on the same line the example is
					// the rest of the line.
					int indexOfClosingDd = line.indexOf("</dd>");
					example = line.substring(4, indexOfClosingDd > -1 ? indexOfClosingDd : line.length());
					example = example.replaceAll("<li>", EMPTY_STRING);
					example = example.replaceAll("</li>", EMPTY_STRING);
				}

				example = replaceSpan(example);
				
				// characters typically used to embellish the examples
				example = stripSuperfluousCharacters(example);

				// SKIP finding the example. Remove those that contain this
				if (meaning != null && !example.contains("class=\"extiw\"")) {
					// meaning is null only if an example comes before any meaning has been created
					// in this parse.
					meaning.getExamples().add(example);
				}
			}

			line = br.readLine();
		}

	}
	
	private String replaceUnwantedTags(String line) {
		// Spans are removed before glossary links.
		return replaceGlossary(replaceSpan(line));
	}

	private String stripSuperfluousCharacters(String line) {
		// SAMPLE 1
		// <dd><i>The [[authority|higher authority]] of a [[state]] or a [[local]]
		// [[community]], to which the [[head]] of the state or locality
		// [[report]]s, and from which the head derives [[most]] of his power</i></dd>
		
		if (line.contains("<dd><i>")) {
			// italics example
			int indexOfI = line.indexOf("<i>");
			int indexOfClosingI = line.indexOf("</i>");
			
			if (indexOfI > -1 && indexOfClosingI > -1) {
				// Keeps <i> through </i> inclusive; 4 is the length of "</i>".
				// "<dd><i>text</i></dd>" becomes "<i>text</i>".
				line = line.substring(indexOfI, indexOfClosingI + 4);
			}
		}
		
		return line;
	}

	/**
	 * Strip the href links and leave the hyperlinked text
	 * Sample:
	 * <a href="/wiki/Appendix:Glossary#quotation" title="Appendix:Glossary">quotation</a>
	 * 
	 * @param line
	 * @return
	 */
	private String replaceGlossary(String line) {
		
		String lineToBeReturned = line;
		
		int indexOfGlossary = lineToBeReturned.indexOf("<a href=\"/wiki/Appendix:Glossary");
		
		// Searches again from the start after each splice; every pass removes one link's opening
		// tag and its </a>. The link in the sample above becomes "quotation".
		while (indexOfGlossary > -1) {
			int indexOfGreater = lineToBeReturned.indexOf(">", indexOfGlossary);
			int indexOfClosingHref = lineToBeReturned.indexOf("</a>", indexOfGlossary);
			
			// replace only what is necessary
			String firstPart = lineToBeReturned.substring(0, indexOfGlossary);
			String secondPart = lineToBeReturned.substring(indexOfGreater + 1,
					indexOfClosingHref);
			String thirdPart = lineToBeReturned.substring(indexOfClosingHref + 4,
					lineToBeReturned.length());
			
			lineToBeReturned = firstPart + secondPart + thirdPart;
			
			indexOfGlossary = lineToBeReturned.indexOf("<a href=\"/wiki/Appendix:Glossary");
		}
		
		return lineToBeReturned;
	}

	/**
	 * 
	 * Clean the <span></span> tags from the text.
	 *
	 * @param line the target text
	 * @return the cleansed from the unwanted tag text
	 */
	private String replaceSpan(String line) {
		// cleanSpanTags
		// remove <span style="color:gray">(chemical term)</span>
		
		int indexOfOpeningSpan = line.indexOf("<span ");
		if (indexOfOpeningSpan != -1) {
			int indexOfClosingRightArrow = line.indexOf(">", indexOfOpeningSpan);
			
			String anotherLine = line;
			// Removes each "<span ...>" opening tag but keeps its contents, then drops every
			// "</span>": <span style="color:gray">(chemical term)</span> becomes "(chemical
			// term)".
			while (indexOfOpeningSpan != -1) {
				anotherLine = anotherLine.substring(0, indexOfOpeningSpan)
						+ anotherLine.substring(indexOfClosingRightArrow + 1,
								anotherLine.length());
				
				indexOfOpeningSpan = anotherLine.indexOf("<span ");
				indexOfClosingRightArrow = anotherLine.indexOf(">",
						indexOfOpeningSpan);
			}
			anotherLine = anotherLine.replaceAll("</span>", EMPTY_STRING);
			
			return anotherLine;
		}
		
		return line;
	}
	
}
