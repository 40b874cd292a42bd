/*
 * SAX handler that builds a Word for one term from a dictionary XML response. startElement and
 * endElement raise and lower one flag per tracked element, and characters reads those flags in a
 * fixed priority order to decide where each text run goes. A run can become a pronunciation, a new
 * part of speech, or a new meaning, or it can be appended to the current meaning or example. Only
 * entries whose id, cut at any bracket, equals the term or the term without a trailing "ly" are
 * read, and text inside uro is skipped. The Word shares the handler's two lists, so it fills in as
 * parsing proceeds and should be read after parsing ends.
 */
package gr.ixranix.lexicon.parser.merriamwebster;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Pronunciation;
import gr.ixranix.lexicon.beans.Word;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MerriamWebsterHandler extends DefaultHandler {
	private String lexis;
	
	private Word word;
	
	private static final String ENTRY = "entry";
	private static final String PR = "pr";
	private static final String FL = "fl";
	private static final String DT = "dt";
	private static final String SX = "sx";
	private static final String SD = "sd";
	private static final String VI = "vi";
	private static final String IT = "it";
	private static final String DEF = "def";
	private static final String SXN = "sxn";
	private static final String VT = "vt";
	private static final String URO = "uro";
	private static final String UN = "un";
	private static final String SL = "sl";
	private static final String SSL = "ssl";
	
	/**
	 * Set at each entry start and kept until the next entry starts, so text after an entry's end
	 * still counts toward it.
	 */
	boolean isTheWord;
	private boolean pr;
	private boolean fl;
	private boolean dt;
	private boolean sx;
	private boolean sd;
	private boolean it; 	// italics
	private boolean vi; 	// verbal illustration
	private boolean def; 	// definition
	private boolean sxn; 	// sx number e.g. sx: to put in comfort 2 sxn: to soothe
	private boolean vt; 	// verb transitive
	private boolean uro; 	// undefined run on
	private boolean un;
	private boolean sl;
	private boolean ssl; 	// sense subdivision label
	
	
	/**
	 * One-shot markers carried between separate characters calls: each records that the previous
	 * run opened something, so the next plain run continues the same meaning instead of starting
	 * one.
	 */
	private boolean wentIntoSd, wentIntoIt, wentIntoSx, wentIntoVt, wentIntoSsl;
	
	private String text;
	
	/**
	 * Current part of speech and meaning that later runs append to; characters assumes an fl run
	 * has set pos before any meaning text arrives.
	 */
	private PartOfSpeech pos;
	private Meaning meaning;
	private StringBuilder example;
	
	private List<PartOfSpeech> partsOfSpeech = new ArrayList<PartOfSpeech>();
	/**
	 * Shared with the Word built in the constructor, so additions here appear in the returned
	 * Word.
	 */
	List<Pronunciation> pronunciations = new ArrayList<Pronunciation>();

	public MerriamWebsterHandler(String lexis) {
		this.lexis = lexis;
		word = new Word(lexis, pronunciations, partsOfSpeech);
	}
	
	public Word getWord() {
		return word;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (ENTRY.equals(qName)) {
			// An id such as "link[2]" is cut to "link"; with term "vividly", an entry id "vivid"
			// also matches through the "ly" test.
			String entry = getAttributeValue(attributes);
			isTheWord = lexis.equals(entry) ||
					lexis.equals(entry + "ly");
		} else if (PR.equals(qName)) {
			pr = true;
		} else if (FL.equals(qName)) {
			fl = true;
		} else if (DT.equals(qName)) {
			dt = true;
		} else if (SX.equals(qName)) {
			sx = true;
		} else if (SD.equals(qName)) {
			sd = true;
		} else if (VI.equals(qName)) {
			// A fresh builder per vi, so each example starts empty and is handed over when the vi
			// ends.
			example = new StringBuilder();
			vi = true;
		} else if (IT.equals(qName)) {
			it = true;
		} else if (DEF.equals(qName)) {
			def = true;
		} else if (SXN.equals(qName)) {
			sxn = true;
		} else if (VT.equals(qName)) {
			vt = true;
		} else if (URO.equals(qName)) {
			uro = true;
		} else if (UN.equals(qName)) {
			un = true;
		} else if (SL.equals(qName)) {
			sl = true;
		} else if (SSL.equals(qName)) {
			ssl = true;
		}
		
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (isTheWord && !uro) {
			// SAX may split one element's text across several calls, so each call is handled as
			// its own run.
			text = new String(ch, start, length);
			// The first matching flag wins, so pr outranks fl, fl outranks dt, and so on down the
			// chain.
			if (pr) {
				pronunciations.add(new Pronunciation(null, text, null));
			} else if (fl) {
				pos = new PartOfSpeech();
				pos.setPartOfSpeech(text);
				partsOfSpeech.add(pos);
			} else if (dt && !vi && !it && !un) { 	// DT character section
				// After an sx has started a meaning in this dt, later non-blank runs are joined to
				// it with a comma.
				if (wentIntoSx && !sxn && !"".equals(text.trim())) {
					String m = meaning.getMeaning();
					meaning.setMeaning(m + ", " + text);
				} else if (sx && !sxn) {
					// A meaning starting with "(" came from a vt or ssl label, so this sx text
					// continues it: "(vt) " trims to end in ')', giving "(vt) comfort" with no
					// comma.
					if (meaning != null && meaning.getMeaning() != null && meaning.getMeaning().startsWith("(")) {
						// continue the meaning
						String oldMeaning = meaning.getMeaning();
						char lastChar = oldMeaning.trim().charAt(oldMeaning.trim().length() - 1);
						if (lastChar != ')') {
							meaning.setMeaning(oldMeaning + ", " + text.replaceAll(":", ""));
						} else {
							meaning.setMeaning(oldMeaning + text.replaceAll(":", ""));
						}
					} else {
						// Otherwise the sx text becomes a new meaning, and wentIntoSx lets further
						// runs in the same dt join it.
						meaning = new Meaning();
						meaning.setMeaning(text.replaceAll(":", ""));
						pos.getMeanings().add(meaning);

						wentIntoSx = true;
					}
					
				} else if (wentIntoSd) {
					// Text right after an sd run closes that sense division by appending to the
					// same meaning.
					String value = meaning.getMeaning();
					meaning.setMeaning(value + text.replaceAll(":", ""));
					wentIntoSd = false;
				} else if (wentIntoVt) {
					String value = meaning.getMeaning();
					meaning.setMeaning(value + text.replaceAll(":", ""));
					wentIntoVt = false;
				} else if (!sxn) {
					// A plain definition run such as ":to soothe" becomes meaning "to soothe"; a
					// lone ":" run fails the length test and is dropped.
					boolean containsTwoColons = containsTwoColons(text.toCharArray());
					if (text.length() > 1 && !containsTwoColons) {
						meaning = new Meaning();

						meaning.setMeaning(text.replaceAll(":", ""));
						pos.getMeanings().add(meaning);
					} else if (containsTwoColons && wentIntoSsl) {
						String value = meaning.getMeaning();
						meaning.setMeaning(value + " " + text);
						wentIntoSsl = false;
					}
				}
			} else if (sd) {
				StringBuilder sb = new StringBuilder();
				// Sense divider text joins the meaning as "; text ", and the next dt run continues
				// it.
				sb.append(meaning.getMeaning()).append("; ").append(text).append(' ');
				
				meaning.setMeaning(sb.toString());
				wentIntoSd = true;
			} else if (it && un) {
				// Italic text under un is wrapped in <i> tags, then un is cleared so the following
				// runs no longer take the un branches.
				StringBuilder sb = new StringBuilder(meaning.getMeaning());
				sb.append("<i>").append(text).append("</i>");
				
				meaning.setMeaning(sb.toString());
				un = false;
			} else if (it && def && vi) {
				// Italic text inside a def's vi goes into its example.
				example.append("<i>").append(text).append("</i>");
				wentIntoIt = true;
			} else if (vi) {
				example.append(text);
				if (wentIntoIt)
					wentIntoIt = false;
			} else if (vt) {
				// A vt run opens a new meaning like "(vt) ", and wentIntoVt makes the next dt run
				// complete it.
				meaning = new Meaning();
				StringBuilder sb = new StringBuilder();
				sb.append('(').append(text.replaceAll(":", "")).append(") ");
				meaning.setMeaning(sb.toString());
				pos.getMeanings().add(meaning);
				
				wentIntoVt = true;
			} else if (un && it) {
				meaning.setMeaning(meaning.getMeaning() + " " + text);
			} else if (un) {
				// Usage note text is joined with a hyphen, e.g. "meaning" plus "often" gives
				// "meaning-often".
				StringBuilder builder = new StringBuilder(meaning.getMeaning());
				builder.append('-').append(text);
				meaning.setMeaning(builder.toString());
			} else if (sl) {
				// A subject label is added to the current meaning as "(label) ".
				StringBuilder builder = new StringBuilder(meaning.getMeaning());
				builder.append('(').append(text).append(") ");
				meaning.setMeaning(builder.toString());
			} else if (ssl) {
				// An ssl label starts its own meaning, e.g. "(also)", and wentIntoSsl allows a
				// following two-colon run to join it.
				StringBuilder builder = new StringBuilder();
				builder.append('(').append(text).append(')');
				meaning = new Meaning();
				meaning.setMeaning(builder.toString());
				pos.getMeanings().add(meaning);
				wentIntoSsl = true;
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
        if (PR.equals(qName)) {
        	pr = false;
        } else if (FL.equals(qName)) {
        	fl = false;
        } else if (DT.equals(qName)) {
        	dt = false;
        	// Cleared with dt so comma-joining of sx text never carries into the next definition
        	// block.
        	wentIntoSx = false;
        } else if (SX.equals(qName)) {
        	sx = false;
        } else if (SD.equals(qName)) {
        	sd = false;
        } else if (VI.equals(qName)) {
        	// The example goes to whichever meaning is current when vi ends, if it is read at all.
        	if (isTheWord && !uro) {
        		meaning.getExamples().add(example.toString());
        	}
        	vi = false;
        } else if (IT.equals(qName)) {
        	it = false;
        } else if (DEF.equals(qName)) {
        	def = false;
        } else if (SXN.equals(qName)) {
        	sxn = false;
        } else if (VT.equals(qName)) {
        	vt = false;
        } else if (URO.equals(qName)) {
        	uro = false;
        } else if (UN.equals(qName)) {
        	un = false;
        } else if (SL.equals(qName)) {
        	sl = false;
        } else if (SSL.equals(qName)) {
        	ssl = false;
        } 
	}
	
	/**
	 * True only for exactly two colons: ":a :b" passes, while ":a:b:c" and ":a" do not.
	 */
	private boolean containsTwoColons(char[] text) {
		int counter = 0;
		for (char c : text) {
			if (c == ':') {
				counter++;
			}
		}
		return counter == 2;
	}
	
    /**
     * Returns null when the entry has no id, which makes isTheWord false and skips that entry.
     */
    private String getAttributeValue(Attributes atts) {
		String attributeValue = atts.getValue("id");
		if (attributeValue != null) {
			int indexOf = attributeValue.indexOf('[');
			if (indexOf > -1) {
				attributeValue = attributeValue.substring(0, indexOf);
			}
		}
		return attributeValue;
    }
}
