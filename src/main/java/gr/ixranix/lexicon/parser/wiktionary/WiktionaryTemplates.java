/*
 * Holds a fixed table that maps the exact wikitext of quotation templates to plain citation lines;
 * each key is a double-brace call whose arguments follow pipes. A caller that finds such template
 * text can swap it for the readable line with one lookup. The table is rebuilt on every call, so
 * it shares no state and needs no setup order. A key is found only when spelled character for
 * character as stored, so the same template with other arguments misses.
 */
package gr.ixranix.lexicon.parser.wiktionary;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * <p>
 * WiktionaryTemplates is a class containing the templates used within
 * Wiktionary that were responsible for parsing failures.
 * 
 * The templates contain the references of the examples when they are used. The
 * references do not provide any meaning to the end user. They only state the
 * origin of the examples used.
 * 
 * </p>
 * 
 */
public final class WiktionaryTemplates {

	/**
	 * Returns a new mutable HashMap on each call, so a caller can change its copy without
	 * affecting later calls, at the cost of rebuilding every entry each time.
	 */
	public static final Map<String, String> getTemplates() {
		// The capacity 58 equals the number of put calls below, each with a distinct key; under
		// the default load factor the table still grows once more before all of them are in, which
		// costs only time.
		Map<String, String> templates = new HashMap<String, String>(58);

		templates.put("{{RQ:Adams Hitchhiker}}",
				"1979, Douglas Adams, The Hitchhiker’s Guide to the Galaxy");
		// Arguments in a key are folded into its value: the book and the two numbers after the
		// pipes become "Genesis 32:28", chapter and verse joined by a colon.
		templates
				.put("{{RQ:Authorized Version|Genesis|32|28}}",
						"1611, King James Version of the Bible (Authorized Version), Genesis 32:28");
		templates
				.put("{{RQ:Chaucer Canterbury|Prologue}}",
						"1478 (earliest extant version), Geoffrey Chaucer, The Canterbury Tales, Prologue");
		templates
				.put("{{RQ:Chaucer Troilus|II}}",
						"1482 (earliest extant version), Geoffrey Chaucer, Troilus and Criseyde, Book II");
		templates.put("{{RQ:Chaucer Women|Balade}}",
				"c1388, Geoffrey Chaucer, The Legend of Good Women, Balade");
		templates.put("{{RQ:Chesterton Thursday|1}}",
				"1908, Gilbert Keith Chesterton, The Man Who Was Thursday, Chapter 1");
		templates.put("{{RQ:Confucius}}",
				"c. 479 BCE – 221 BCE, anon, Analects of Confucius");
		templates.put("{{RQ:Defoe Crusoe}}", "1719, Daniel Defoe, Robinson Crusoe");
		templates
				.put("{{RQ:Dickens Little Dorrit|1|2}}",
						"1857, Charles Dickens, Little Dorrit, book 1, chapter 2");
		templates
				.put("{{RQ:Fielding Tom Jones|IV|xii}}",
						"1749, Henry Fielding, The History of Tom Jones, a Foundling, Book IV, chapter xii");
		templates.put("{{RQ:Hardy Laodicean}}", "1881, Thomas Hardy, A Laodicean");
		templates.put("{{RQ:Hardy Tower}}", "1882, Thomas Hardy, Two on a Tower");
		templates
				.put("{{RQ:Hardy Tess}}", "1891, Thomas Hardy, Tess of the d’Urbervilles");
		// This key and the next give the same value, so both template names resolve to one
		// citation.
		templates.put("{{RQ:Langland Piers Plowman}}",
				"1300s, William Langland, Piers Plowman");
		templates.put("{{RQ:Piers Plowman}}",
				"1300s, William Langland, Piers Plowman");
		templates.put("{{RQ:Milton Lost|II}}",
				"1674, John Milton, Paradise Lost, Second Edition, Book II");
		templates.put("{{RQ:Nippo Jisho|II}}", "1603–1604: Nippo Jisho (page II)");
		// The value repeats the three arguments, month then day text; the argument-free key that
		// follows maps to this same line.
		templates
				.put("{{RQ:Pepys Diary|1665|January|1st (Lord's day)}}",
						"1665, Samuel Pepys, Diary, January 1st (Lord's day)");
		templates
				.put("{{RQ:Samuel Pepys Diary}}",
						"1665, Samuel Pepys, Diary, January 1st (Lord's day)");
		templates
				.put("{{RQ:Rowling Deathly Hallows}}",
						"2007, J. K. Rowling, Harry Potter and the Deathly Hallows");
		templates
				.put("{{RQ:Potter Deathly Hallows}}",
						"2007, J. K. Rowling, Harry Potter and the Deathly Hallows");
		// Each of these keys carries one argument, rendered as "Act" plus that argument as
		// written, Roman or Arabic: "{{RQ:Shakespeare Merchant|2}}" gives "Act 2", not "Act II".
		templates.put("{{RQ:Shakespeare Ado|I}}",
				"1600, William Shakespeare, Much Ado About Nothing, Act I");
		templates.put("{{RQ:Shakespeare Antony|I}}",
				"1607, William Shakespeare, The Tragedy of Antony and Cleopatra, Act I");
		templates.put("{{RQ:Shakespeare Caesar|I}}",
				"1599, William Shakespeare, The Tragedy of Julius Caesar, Act I");
		templates.put("{{RQ:Shakespeare Cymbeline|I}}",
				"1611, William Shakespeare, The Tragedy of Cymbeline, Act I");
		templates
				.put("{{RQ:Shakespeare Hamlet|III}}",
						"1594, William Shakespeare, The Tragedy of Hamlet, Prince of Denmark, Act III");
		templates.put("{{RQ:Shakespeare Henry 4-1|I}}",
				"1598, William Shakespeare, Henry IV, Part 1, Act I");
		templates.put("{{RQ:Shakespeare Henry 4-2|I}}",
				"c. 1598, William Shakespeare, Henry IV, Part 2, Act I");
		templates.put("{{RQ:Shakespeare Henry 6-1|II}}",
				"1593, William Shakespeare, King Henry VI, Part 1, Act II");
		templates.put("{{RQ:Shakespeare Henry 6-2|IV}}",
				"1593, William Shakespeare, King Henry VI, Part 2, Act IV");
		templates.put("{{RQ:Shakespeare John|II}}",
				"1596, William Shakespeare, The Life and Death of King John, Act II");
		templates.put("{{RQ:Shakespeare Lear|I}}",
				"1605, William Shakespeare, The Tragedy of King Lear, Act I");
		templates.put("{{RQ:Shakespeare Like|I}}",
				"1599, William Shakespeare, As You Like It, Act I");
		templates.put("{{RQ:Shakespeare Lucrece}}",
				"1594, William Shakespeare, The Rape of Lucrece");
		templates.put("{{RQ:Shakespeare Macbeth|I}}",
				"a. 1606, William Shakespeare, The Tragedy of Macbeth, Act I");
		templates.put("{{RQ:Shakespeare Measure|I}}",
				"1604, William Shakespeare, Measure for Measure, Act I");
		templates
				.put("{{RQ:Shakespeare Merchant|2}}",
						"1594, William Shakespeare, The Merchant of Venice, Act 2");
		templates
				.put("{{RQ:Shakespeare Midsummer|I}}",
						"1594, William Shakespeare, A Midsummer Night’s Dream, Act I");
		templates.put("{{RQ:Shakespeare Othello|5}}",
				"1603, William Shakespeare, The Tragedy of Othello, Act 5");
		templates
				.put("{{RQ:Shakespeare Pericles|I}}",
						"1608, William Shakespeare, Pericles, Prince of Tyre, Act I");
		templates.put("{{RQ:Shakespeare Romeo|I}}",
				"1597, William Shakespeare, The Tragedy of Romeo and Juliet, Act I");
		templates.put("{{RQ:Shakespeare Shrew|IV}}",
				"1594, William Shakespeare, The Taming of the Shrew, Act IV");
		templates.put("{{RQ:Shakespeare Tempest|I}}",
				"1611, William Shakespeare, The Tempest, Act I");
		templates.put("{{RQ:Shakespeare Timon|I}}",
				"1607, William Shakespeare, The Life of Timon of Athens, Act I");
		templates.put("{{RQ:Shakespeare Troilus|I}}",
				"c. 1602, William Shakespeare, Troilus and Cressida, Act I");
		templates
				.put("{{RQ:Shakespeare Winter|I}}",
						"1610, William Shakespeare, The Winter’s Tale, Act I");
		templates
				.put("{{RQ:Shakespeare Wives|I}}",
						"1599, William Shakespeare, The Merry Wives of Windsor, Act I");
		// This work appears twice: with no argument the value stops at the title, and with "|II"
		// it adds "Canto II"; since lookup is exact, any other canto matches neither key.
		templates
				.put("{{RQ:Spenser Faerie Queene}}",
						"1590, Edmund Spenser, The Faerie Queene");
		templates
				.put("{{RQ:Spenser Faerie Queene|II}}",
						"1590, Edmund Spenser, The Faerie Queene, Canto II");
		// Here the argument becomes a chapter or part label: "|1" yields "ch. 1" and, on the next
		// key, "|One" yields "Part One".
		templates.put("{{RQ:Stevenson Kidnapped|1}}",
				"1886, Robert Louis Stevenson, Kidnapped, ch. 1");
		templates.put("{{RQ:Stevenson Treasure|One}}",
				"1883, Robert Louis Stevenson, Treasure Island, Part One");
		templates
				.put("{{RQ:Stevenson Wrong Box|1}}",
						"1889, Robert Louis Stevenson and Lloyd Osborne, The Wrong Box, ch. 1");
		templates.put("{{RQ:Twain Huckleberry|IX}}",
				"1884, Mark Twain, The Adventures of Huckleberry Finn, ch. IX");
		templates.put("{{RQ:Twain Sawyer|V}}",
				"1876, Mark Twain, The Adventures of Tom Sawyer, ch. V");
		templates.put("{{RQ:Twain Sawyer Abroad|3}}",
				"1894, Mark Twain, Tom Sawyer Abroad, ch. 3");
		templates.put("{{RQ:Vulgate|Psalmi}}", "405, Jerome and others, Vulgate, Psalmi");
		templates.put("{{RQ:Wells Invisible|5}}",
				"1897, H.G. Wells, The Invisible Man, Chapter 5");
		// Two numeric arguments map to "Book 1, ch. 7", the book first and then the chapter.
		templates.put("{{RQ:Wells War|1|7}}",
				"1898, H. G. Wells, The War of the Worlds, Book 1, ch. 7");

		// A template that is not listed is absent, so get returns null for it and the caller must
		// handle that.
		return templates;
	}
}
