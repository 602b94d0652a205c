/* Stand-in for the app's backend service (not reachable here): the in-memory data, seeded from seed.json. */
package com.solvivia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * The seed holds "settings", "templates" (default fields of each kind of record, so rows list only
 * what sets them apart), "dicts" (dictType to [label, value] pairs), "files" (key to base64 bytes,
 * served like uploads) and "tables" (lists of records with an "id"). Fields whose names start with
 * "_" are the server's own (passwords and the like) and never leave it; "{base}" in any text
 * becomes the server's base URL.
 */
final class Db {
    final JsonObject seed;
    final JsonObject settings;
    final JsonObject templates;
    final JsonObject tables;
    final JsonObject dicts;
    String base = "";

    Db(JsonObject seed) {
        this.seed = seed;
        settings = orEmpty(seed, "settings");
        templates = orEmpty(seed, "templates");
        tables = orEmpty(seed, "tables");
        dicts = orEmpty(seed, "dicts");
        times(tables);
    }

    private static final java.util.regex.Pattern NOW = java.util.regex.Pattern.compile("\\{now(?:([+-]\\d+)([dhm]))?}");

    /** Seed times may be relative to the start: "{now}", "{now-2d}", "{now+3h}", "{now-30m}". */
    private static void times(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                String t = time(a.get(i));
                if (t != null) a.set(i, new JsonPrimitive(t));
                else times(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                String t = time(en.getValue());
                if (t != null) en.setValue(new JsonPrimitive(t));
                else times(en.getValue());
            }
        }
    }

    private static String time(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return null;
        java.util.regex.Matcher m = NOW.matcher(e.getAsString());
        if (!m.matches()) return null;
        long ms = System.currentTimeMillis();
        if (m.group(1) != null)
            ms += Long.parseLong(m.group(1).replace("+", "")) * ("d".equals(m.group(2)) ? 86400000L : "h".equals(m.group(2)) ? 3600000L : 60000L);
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(ms));
    }

    private static JsonObject orEmpty(JsonObject o, String k) {
        if (!J.has(o, k)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    /**
     * The seed file: the system property "standin.seed" if set, else stubs/server/seed.json in the
     * working directory or the nearest parent directory that has one.
     */
    static File seedFile() {
        String p = System.getProperty("standin.seed");
        if (p != null && !p.isEmpty()) return new File(p);
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("seed.json not found: set -Dstandin.seed=<path> or run inside the project");
    }

    static Db load() throws IOException {
        String text = new String(Files.readAllBytes(seedFile().toPath()), StandardCharsets.UTF_8);
        return new Db(JsonParser.parseString(text).getAsJsonObject());
    }

    String setting(String k, String def) {
        return J.s(settings, k, def);
    }

    JsonArray t(String name) {
        return J.arr(tables, name);
    }

    JsonObject get(String table, Object id) {
        for (JsonElement e : t(table)) if (J.same(e.getAsJsonObject(), "id", id)) return e.getAsJsonObject();
        return null;
    }

    JsonObject need(String table, Object id, String what) {
        JsonObject o = get(table, id);
        if (o == null) throw new Fail("1", what + "不存在");
        return o;
    }

    JsonObject first(String table, String k, Object v) {
        for (JsonElement e : t(table)) if (J.same(e.getAsJsonObject(), k, v)) return e.getAsJsonObject();
        return null;
    }

    List<JsonObject> where(String table, String k, Object v) {
        return J.rows(t(table), o -> J.same(o, k, v));
    }

    int nextId(String table) {
        int max = 0;
        for (JsonElement e : t(table)) max = Math.max(max, J.i(e.getAsJsonObject(), "id", 0));
        return max + 1;
    }

    /** Adds a row with the next id (and createTime if it has none) and returns it. */
    JsonObject add(String table, JsonObject row) {
        row.addProperty("id", nextId(table));
        if (!row.has("createTime")) row.addProperty("createTime", J.now());
        t(table).add(row);
        return row;
    }

    boolean remove(String table, Object id) {
        JsonArray a = t(table);
        for (int i = 0; i < a.size(); i++) {
            if (J.same(a.get(i).getAsJsonObject(), "id", id)) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** The template's fields overlaid with the row's, without "_" fields, "{base}" resolved. */
    JsonObject view(String template, JsonObject row) {
        JsonObject out = J.has(templates, template) ? templates.getAsJsonObject(template).deepCopy() : new JsonObject();
        J.merge(out, row);
        out.keySet().removeIf(k -> k.startsWith("_"));
        return (JsonObject) resolve(out);
    }

    JsonElement resolve(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{base}"))
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue()));
        }
        return e;
    }

    JsonArray views(String template, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(view(template, r));
        return a;
    }

    /** One page ({pageNo,pageSize,total,records}) of the rows, by the body's pageNo and pageSize. */
    static JsonObject page(JsonArray all, JsonObject body) {
        return page(all, body, 10);
    }

    static JsonObject page(JsonArray all, JsonObject body, int defaultSize) {
        int no = Math.max(1, J.i(body, "pageNo", 1));
        int size = Math.max(1, J.i(body, "pageSize", Math.max(1, defaultSize)));
        JsonArray records = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) records.add(all.get(i));
        return J.o("pageNo", no, "pageSize", size, "total", all.size(), "records", records);
    }

    /** Dictionary entries as the app's DictTypeBean. */
    JsonArray dict(String type) {
        JsonArray out = new JsonArray();
        if (!J.has(dicts, type)) return out;
        int n = 0;
        for (JsonElement e : dicts.getAsJsonArray(type)) {
            JsonArray p = e.getAsJsonArray();
            n++;
            out.add(resolve(J.o("dictCode", n, "dictSort", n, "dictType", type, "dictLabel", p.get(0).getAsString(),
                    "dictValue", p.get(1).getAsString(), "name", p.get(1).getAsString(), "isDefault", "N",
                    "listClass", "", "cssClass", "", "status", "0", "ifChoose", false, "check", false)));
        }
        return out;
    }

    /** The text of a dictionary entry's value for a label, or the label itself. */
    String dictValue(String type, String label) {
        if (label != null && J.has(dicts, type))
            for (JsonElement e : dicts.getAsJsonArray(type))
                if (label.equals(e.getAsJsonArray().get(0).getAsString())) return e.getAsJsonArray().get(1).getAsString();
        return label;
    }
}
