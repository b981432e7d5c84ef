/*
 * Part of the stand-in server for the app's outside servers: the maker's data besides accounts.
 * Each kind of record (messages now; vehicles, licences, applications, passes, uploads as later
 * issues add their endpoints) lives in a Table: rows are JSON objects with the app model's field
 * names plus "id" and the owner's phone in "_owner" (fields starting with "_" are never sent).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Stores {

    public static final class Table {
        public final String name;
        private final Map<Long, JsonObject> rows = new LinkedHashMap<>();
        private long nextId = 1;

        Table(String name) {
            this.name = name;
        }

        /** Adds row for owner (may be null), giving it the next "id"; returns the row. */
        public synchronized JsonObject add(String owner, JsonObject row) {
            long id = nextId++;
            row.addProperty("id", id);
            if (owner != null) {
                row.addProperty("_owner", owner);
            }
            rows.put(id, row);
            return row;
        }

        public synchronized JsonObject get(long id) {
            return rows.get(id);
        }

        public synchronized boolean remove(long id) {
            return rows.remove(id) != null;
        }

        /** Rows of owner (all rows when owner is null), oldest first. */
        public synchronized List<JsonObject> of(String owner) {
            return where(r -> owner == null || owner.equals(str(r, "_owner")));
        }

        public synchronized List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows.values()) {
                if (test.test(r)) {
                    out.add(r);
                }
            }
            return out;
        }
    }

    /** In-app messages (internalMessage/*): MsgResponse.DatasetBean fields. */
    public final Table messages = new Table("messages");
    /** Files the app uploads (file/*, ocr/*), for the upload endpoints to come. */
    public final Table uploads = new Table("uploads");
    public final Table vehicles = new Table("vehicles");
    public final Table licences = new Table("licences");
    public final Table applications = new Table("applications");
    public final Table passes = new Table("passes");

    private final Map<String, Table> others = new LinkedHashMap<>();

    /** A further table by name, made on first use. */
    public synchronized Table table(String name) {
        return others.computeIfAbsent(name, Table::new);
    }

    /** Copy of row without the "_" fields, as sent to the app. */
    public static JsonObject visible(JsonObject row) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? def : e.getAsInt();
        } catch (RuntimeException ex) {
            return def;
        }
    }
}
