/*
 * Checks XMLParser on written replies and, through ScoreGet and LeaderboardServer, that each sort
 * reaches just its own day, week, month or year.
 */
package leaderBoard;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.LeaderboardServer;

@RunWith(RobolectricTestRunner.class)
public class XMLParserTest {

	@Test
	public void readsEachRecordAndGivesNoneForAnEmptyOrBrokenReply() {
		XMLParser parser = new XMLParser();
		// The escaped ampersand in the second name is decoded, so it reads b&b.
		parser.ReadXML("<Scores><Score Name=\"ann\" Score=\"40\" Country=\"NA\"/>"
				+ "<Score Name=\"b&amp;b\" Score=\"7\" Country=\"IN\"/></Scores>");
		assertEquals(2, XMLParser.Arrlen);
		assertEquals("ann", XMLParser.objScore[0].GetName());
		assertEquals("40", XMLParser.objScore[0].GetScore());
		assertEquals("b&b", XMLParser.objScore[1].GetName());
		assertEquals("IN", XMLParser.objScore[1].GetCountry());
		parser.ReadXML("");
		assertEquals(0, XMLParser.Arrlen);
		// The first Score here is complete, yet the broken rest drops it too.
		parser.ReadXML("<Scores><Score Name=\"ann\" Score=\"40\" Country=\"NA\"/><Score Name=");
		assertEquals(0, XMLParser.Arrlen);
	}

	@Test
	public void eachSortAsksForTheBestOfItsDayWeekMonthOrYear() throws Exception {
		LeaderboardServer.start();
		LeaderboardServer.entries.clear();
		// Counted from the query date set below, the week entry falls on that week's Monday, the
		// month entry on the first of its month, the year entry in its January and the last entry
		// a year before, so sort i matches the first i + 1 entries.
		LeaderboardServer.add("160", "day", 10, LocalDate.parse("2026-06-17"));
		LeaderboardServer.add("160", "week", 20, LocalDate.parse("2026-06-15"));
		LeaderboardServer.add("160", "month", 30, LocalDate.parse("2026-06-01"));
		LeaderboardServer.add("160", "year", 40, LocalDate.parse("2026-01-05"));
		LeaderboardServer.add("160", "last year", 50, LocalDate.parse("2025-06-17"));
		ScoreGet scores = new ScoreGet();
		scores.DATE = "2026-06-17";
		String[] sorts = { "day", "week", "month", "year" };
		// Scores rise with each wider period, so the widest match comes first and the day entry,
		// 10, last at index i.
		for (int i = 0; i < sorts.length; i++) {
			scores.getScore(sorts[i], "160", "10");
			assertEquals(i + 1, XMLParser.Arrlen);
			assertEquals(sorts[i], XMLParser.objScore[0].GetName());
			assertEquals("day", XMLParser.objScore[i].GetName());
		}
		// totalRec 2 caps the year's four matches at two.
		scores.getScore("year", "160", "2");
		assertEquals(2, XMLParser.Arrlen);
	}
}
