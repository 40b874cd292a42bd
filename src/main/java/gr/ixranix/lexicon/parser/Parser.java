/*
 * Contract for turning a term into a Word, failing with any exception.
 */
package gr.ixranix.lexicon.parser;

import gr.ixranix.lexicon.beans.Word;

public interface Parser {

    Word parse(String lexis) throws Exception;

}
