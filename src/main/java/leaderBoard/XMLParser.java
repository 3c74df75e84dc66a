/*
 * Reads the leaderboard reply into static fields that every caller shares, so each ReadXML call
 * replaces the board that any screen reads next.
 */
package leaderBoard;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the server's reply, for example
 * <Scores><Score Name="ann" Score="40" Country="NA"/></Scores>, into objScore. Empty or unreadable
 * data leaves Arrlen 0.
 */
public class XMLParser {
	public static ScoreRecord[] objScore = new ScoreRecord[0];
	public static int Arrlen = 0;

	public void ReadXML(String data) {
		ArrayList<ScoreRecord> records = new ArrayList<ScoreRecord>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(data));
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				// Only start tags named Score become records; the Scores wrapper is passed over,
				// and an absent attribute leaves null in that field.
				if (event == XmlPullParser.START_TAG && parser.getName().equals("Score")) {
					records.add(new ScoreRecord(parser.getAttributeValue(null, "Name"),
							parser.getAttributeValue(null, "Score"), parser.getAttributeValue(null, "Country")));
				}
			}
		} catch (Exception e) {
			// Clearing here drops the records read before the fault, so a partly broken reply ends
			// as no board at all.
			records.clear();
		}
		// Both statics are written only after parsing ends.
		objScore = records.toArray(new ScoreRecord[0]);
		Arrlen = objScore.length;
	}
}
