/*
 * Looks up a term by downloading its XML entry and streaming it through MerriamWebsterHandler,
 * then returning the Word that handler filled in. The base address can be overridden with the
 * merriamwebster.url system property, and the term and key are appended to it as given.
 */
package gr.ixranix.lexicon.parser.merriamwebster;

import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.Parser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class MerriamWebsterParser implements Parser {

	private static final String KEY = "YOUR_API_KEY";

	/**
	 * Runs one lookup for a sample term and discards the result.
	 */
	public static void main(String[] args) throws Exception {
		new MerriamWebsterParser().parse("link");
	}

	@Override
	public Word parse(String lexis) throws Exception {
		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		SAXParser parser = parserFactory.newSAXParser();
		XMLReader xmlReader = parser.getXMLReader();
		// do not resolve external entities of the downloaded document
		try {
			xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			// the parser does not support these features
		}
		MerriamWebsterHandler saxHandler = new MerriamWebsterHandler(lexis);
		xmlReader.setContentHandler(saxHandler);
		// The URL is the base, then the term, then "?key=" and the key, so term "link" ends in
		// "link?key=" followed by the key.
		URL url = new URL(System.getProperty("merriamwebster.url", "https://www.dictionaryapi.com/api/v1/references/collegiate/xml/") + lexis + "?key="+ KEY);
		
		xmlReader.parse(new InputSource(url.openStream()));
		
		// The handler's Word already holds everything collected during the parse.
		return saxHandler.getWord();
	}

	/**
	 * Reads a fixed local file line by line into one string, ending each line with the platform
	 * separator. An I/O error is printed, and the text read so far is returned.
	 */
	private String getText() {
		BufferedReader br = null;
		StringBuilder sb = new StringBuilder();

		try {
			String sCurrentLine;
			br = new BufferedReader(new FileReader("E:/Users/sample/workspace/Lexicon/src/com/example/lexicon/parser/merriamwebster/vividly.xml"));
			while ((sCurrentLine = br.readLine()) != null) {
				sb.append(sCurrentLine).append(System.getProperty("line.separator"));
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (br != null)br.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return sb.toString();
	}



}
