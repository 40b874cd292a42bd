/*
 * Renders a Word as one complete HTML page made from a single string. The page starts with the
 * headword and the first pronunciation, if there is one. Then come its parts of speech, grouped by
 * name, each group under an orange heading with its own ordered list. Each meaning in a group is
 * followed by nested lists of its examples and of its references, and each reference by its
 * quotations. Groups come out in HashMap iteration order, not input order, while entries within a
 * group keep their input order.
 */
package gr.ixranix.utils;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Reference;
import gr.ixranix.lexicon.beans.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HtmlBuilder {

    public static String buildGui(Word word) {

        StringBuilder sb = new StringBuilder();
        sb.append("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><style type=\"text/css\">@font-face {font-family: \"BoldFonts\";} a:link {color:#00CCCC;text-decoration:none;font-weight:bold;}</style></head><body>");
        sb.append("<p><big><font color=\"#336699\" size=\"4\"><b>").append(word.getWord()).append("</b></font></big>");
        // Only the first pronunciation is used, and only when its sound text is set; each branch
        // closes the headword paragraph itself.
        if (!word.getPronunciations().isEmpty() && word.getPronunciations().get(0).getSound() != null) {
            sb.append("&nbsp;<span style=\"font-family:BoldFonts;\">");
            // Without a file the sound text is plain; with one, it becomes a link whose href is
            // the file value as given.
            if (word.getPronunciations().get(0).getFile() == null) {
                sb.append(word.getPronunciations().get(0).getSound()).append("</span></p>");
            } else {
                sb.append("<a href=\"" + word.getPronunciations().get(0).getFile() + "\">").append(word.getPronunciations().get(0).getSound()).append("</a></span></p>");
            }
        } else {
            sb.append("</p>");
        }

        // Merges parts of speech that share a name, so for input noun, verb, noun the noun entry
        // holds two items and all their meanings share one list.
        Map<String, List<PartOfSpeech>> partsOfSpeechByName = new HashMap<String, List<PartOfSpeech>>();
        for (PartOfSpeech pos : word.getPartsOfSpeech()) {
            // A null lookup marks a name not seen yet; the list is created with its first item.
            if (partsOfSpeechByName.get(pos.getPartOfSpeech()) == null) {
                List<PartOfSpeech> l = new ArrayList<PartOfSpeech>();
                l.add(pos);
                partsOfSpeechByName.put(pos.getPartOfSpeech(), l);
            } else {
                partsOfSpeechByName.get(pos.getPartOfSpeech()).add(pos);
            }
        }
        Iterator<Map.Entry<String, List<PartOfSpeech>>> iter = partsOfSpeechByName.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, List<PartOfSpeech>> m = iter.next();
            sb.append("<font color=\"#FF6600\">").append(m.getKey()).append("</font><br/>");
            sb.append("<ol>");
            for (PartOfSpeech pos : m.getValue()) {
                for (Meaning meaning : pos.getMeanings()) {
                    // Meaning, example, reference and quotation text are appended as is, so any
                    // markup they hold is rendered.
                    sb.append(meaning.getMeaning());
                    if (!meaning.getExamples().isEmpty()) {
                        sb.append("<ul>");
                        for (String example : meaning.getExamples()) {
                            sb.append("<li>");
                            sb.append(example);
                            sb.append("</li>");
                        }
                        sb.append("</ul>");
                    }
                    if (!meaning.getReferences().isEmpty()) {
                        sb.append("<ul>");
                        for (Reference ref : meaning.getReferences()) {
                            sb.append("<li>(Reference) ").append(ref.getReference());
                            if (!ref.getQuotations().isEmpty()) {
                                sb.append("<ul>");
                                for (String quotation : ref.getQuotations()) {
                                    sb.append("<li><i>").append(quotation).append("</i></li>");
                                }
                                sb.append("</ul>");
                            }
                            sb.append("</li>");
                        }
                        sb.append("</ul>");
                    }
                }
            }
            sb.append("</ol>");
        }
        sb.append("</body></html>");

        return sb.toString();
    }

}
