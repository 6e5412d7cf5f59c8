/*
 * Replacement of the campus server the app talks to, for tests and the start; not the real server.
 * The seed data: seed.txt beside this file, one record a line, "kind|key=value|key=value".
 */
package campus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {

	/** Every record, in file order; each map holds "kind" and its fields. */
	final List<Map<String, String>> records = new ArrayList<Map<String, String>>();

	/**
	 * Reads the seed from the system property "campus.seed", else seed.txt on the class path beside
	 * this class, else stubs/server/campus/seed.txt under the working directory.
	 */
	static Seed load() throws IOException {
		String path = System.getProperty("campus.seed");
		InputStream in = path != null ? new FileInputStream(path) : Seed.class.getResourceAsStream("seed.txt");
		if (in == null) {
			in = new FileInputStream(new File("stubs/server/campus/seed.txt"));
		}
		try {
			return new Seed(in);
		} finally {
			in.close();
		}
	}

	Seed(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] parts = line.split("\\|");
			Map<String, String> r = new LinkedHashMap<String, String>();
			r.put("kind", parts[0].trim());
			for (int i = 1; i < parts.length; i++) {
				int eq = parts[i].indexOf('=');
				r.put(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
			}
			if (r.containsKey("at")) {
				Calendar c = time(r.get("at"));
				r.put("t", String.valueOf(c.getTimeInMillis()));
				String to = r.containsKey("to") ? r.get("to") : null;
				long end = c.getTimeInMillis() + 2 * 3600000L;
				c.set(Calendar.HOUR_OF_DAY, 0);
				c.set(Calendar.MINUTE, 0);
				r.put("day", String.valueOf(c.getTimeInMillis()));
				if (to != null) {
					c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(to.substring(0, to.indexOf(':'))));
					c.set(Calendar.MINUTE, Integer.parseInt(to.substring(to.indexOf(':') + 1)));
					end = c.getTimeInMillis();
				}
				r.put("end", String.valueOf(end));
			}
			records.add(r);
		}
		numberRows();
	}

	/** rowId: 1, 2, ... by ascending id within each kind and channel, as the app's holes count them. */
	private void numberRows() {
		Map<String, List<Map<String, String>>> groups = new HashMap<String, List<Map<String, String>>>();
		for (Map<String, String> r : records) {
			if (r.containsKey("ch") && r.containsKey("id")) {
				String key = r.get("kind") + "/" + r.get("ch");
				if (!groups.containsKey(key)) {
					groups.put(key, new ArrayList<Map<String, String>>());
				}
				groups.get(key).add(r);
			}
		}
		for (List<Map<String, String>> group : groups.values()) {
			group.sort((a, b) -> Long.compare(Long.parseLong(a.get("id")), Long.parseLong(b.get("id"))));
			for (int i = 0; i < group.size(); i++) {
				group.get(i).put("rowId", String.valueOf(i + 1));
			}
		}
	}

	/**
	 * A time relative to today, in local time: "D-3 10:30" is three days ago at 10:30, "M0-05 14:00"
	 * the 5th of this month, "M-1-20" the 20th of last month; the hour defaults to 09:00.
	 */
	static Calendar time(String spec) {
		Calendar c = Calendar.getInstance();
		String[] dayAndHour = spec.split(" ");
		String hour = dayAndHour.length > 1 ? dayAndHour[1] : "09:00";
		c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour.substring(0, hour.indexOf(':'))));
		c.set(Calendar.MINUTE, Integer.parseInt(hour.substring(hour.indexOf(':') + 1)));
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		String d = dayAndHour[0];
		if (d.startsWith("D")) {
			c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(d.substring(1)));
		} else {
			int dash = d.lastIndexOf('-');
			c.set(Calendar.DAY_OF_MONTH, 1);
			c.add(Calendar.MONTH, Integer.parseInt(d.substring(1, dash)));
			c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(d.substring(dash + 1)));
		}
		return c;
	}

	List<Map<String, String>> of(String kind) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Map<String, String> r : records) {
			if (kind.equals(r.get("kind"))) {
				list.add(r);
			}
		}
		return list;
	}

	/** The first record of the kind whose key has the value, or null. */
	Map<String, String> find(String kind, String key, String value) {
		for (Map<String, String> r : of(kind)) {
			if (value != null && value.equals(r.get(key))) {
				return r;
			}
		}
		return null;
	}
}
