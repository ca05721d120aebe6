// Stand-in for PokeAPI v2 (pokeapi.co), which cannot be reached here. It serves, in PokeAPI's JSON
// shapes, GET /api/v2/pokemon/?offset&limit, /pokemon/{id}/, /pokemon-species/{id}/ and
// /evolution-chain/{id}/ from the Pokémon it holds: the real ones of a JSON data file given at
// start, then generated ones by a rule up to the total it is given. Unknown ids answer 404.
//
// Data file: {"pokemon": [{"id", "name", "nameZh", "genusZh", "flavorTextZh", "types", "height",
//   "weight", "stats" (hp, attack, defense, special-attack, special-defense, speed), "evolutionChain"}],
//   "evolutionChains": [{"id", "species": [[stage 1 ids], [stage 2 ids], [stage 3 ids]]}]}
// A generated Pokémon n is "pokemon-n", of one type chosen by n, alone in evolution chain n.
// Run: java -cp <classpath> pokeapi.PokeApiServer <port> <data file> [total]
package pokeapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PokeApiServer {
    private static final String[] TYPES = {"normal", "fire", "water", "grass", "electric", "ice", "fighting", "poison",
            "ground", "flying", "psychic", "bug", "rock", "ghost", "dragon", "dark", "steel", "fairy"};
    private static final String[] STATS = {"hp", "attack", "defense", "special-attack", "special-defense", "speed"};
    private static final Pattern ITEM = Pattern.compile("^/api/v2/(pokemon|pokemon-species|evolution-chain)/(\\d+)/?$");

    private final HttpServer server;
    private final Map<Integer, JsonObject> pokemon = new HashMap<>();
    private final Map<Integer, JsonArray> chains = new HashMap<>();
    private final int total;

    private PokeApiServer(int port, File dataFile, int total) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        for (JsonElement p : data.getAsJsonArray("pokemon")) {
            pokemon.put(p.getAsJsonObject().get("id").getAsInt(), p.getAsJsonObject());
        }
        for (JsonElement c : data.getAsJsonArray("evolutionChains")) {
            chains.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().getAsJsonArray("species"));
        }
        this.total = Math.max(total, pokemon.size());
        // headers and body go out as separate small writes: without TCP_NODELAY each reply waits
        // for the client's delayed ACK
        System.setProperty("sun.net.httpserver.nodelay", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service on 127.0.0.1 (port 0: any free port) with this many Pokémon. */
    public static PokeApiServer start(int port, File dataFile, int total) throws IOException {
        return new PokeApiServer(port, dataFile, total);
    }

    /** The address to give the app's PokeAPI setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject reply = null;
        if (path.equals("/api/v2/pokemon/") || path.equals("/api/v2/pokemon")) {
            reply = list(query(exchange.getRequestURI().getRawQuery()));
        } else {
            Matcher m = ITEM.matcher(path);
            if (m.matches()) {
                int id = Integer.parseInt(m.group(2));
                switch (m.group(1)) {
                    case "pokemon": reply = has(id) ? pokemon(id) : null; break;
                    case "pokemon-species": reply = has(id) ? species(id) : null; break;
                    default: reply = chain(id);
                }
            }
        }
        byte[] body = (reply == null ? "{\"detail\":\"Not found.\"}" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private boolean has(int id) {
        return id >= 1 && id <= total;
    }

    private JsonObject list(Map<String, String> query) {
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        JsonArray results = new JsonArray();
        for (int id = offset + 1; id <= Math.min(total, offset + limit); id++) {
            results.add(link(name(id), "pokemon", id));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", total);
        reply.addProperty("next", offset + limit < total ? baseUrl() + "pokemon/?offset=" + (offset + limit) + "&limit=" + limit : null);
        reply.addProperty("previous", offset > 0 ? baseUrl() + "pokemon/?offset=" + Math.max(0, offset - limit) + "&limit=" + limit : null);
        reply.add("results", results);
        return reply;
    }

    private JsonObject pokemon(int id) {
        JsonObject real = pokemon.get(id);
        // The reply holds only id, name, height, weight, types, stats and species, while PokeAPI's
        // pokemon reply also carries abilities, moves, sprites, base_experience and more, so code
        // reading those fields finds nothing here.
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.addProperty("name", name(id));
        reply.addProperty("height", real != null ? real.get("height").getAsInt() : 3 + id % 20);
        reply.addProperty("weight", real != null ? real.get("weight").getAsInt() : 20 + id * 7 % 1000);
        JsonArray types = new JsonArray();
        JsonArray typeNames = new JsonArray();
        if (real != null) {
            typeNames = real.getAsJsonArray("types");
        } else {
            typeNames.add(TYPES[id % TYPES.length]);
        }
        for (int i = 0; i < typeNames.size(); i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("slot", i + 1);
            // Each type link's url ends in the slot number (1, 2), not the type's own id as in
            // PokeAPI, and this server answers no /type/ path at all.
            slot.add("type", link(typeNames.get(i).getAsString(), "type", i + 1));
            types.add(slot);
        }
        reply.add("types", types);
        JsonArray stats = new JsonArray();
        for (int i = 0; i < STATS.length; i++) {
            JsonObject stat = new JsonObject();
            stat.addProperty("base_stat", real != null ? real.getAsJsonArray("stats").get(i).getAsInt() : 30 + (id * (i + 3)) % 100);
            // Effort is always 0 here, whereas PokeAPI gives each stat the effort value the
            // Pokémon yields when defeated.
            stat.addProperty("effort", 0);
            stat.add("stat", link(STATS[i], "stat", i + 1));
            stats.add(stat);
        }
        reply.add("stats", stats);
        reply.add("species", link(name(id), "pokemon-species", id));
        return reply;
    }

    private JsonObject species(int id) {
        JsonObject real = pokemon.get(id);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.add("names", texts("name", real != null ? real.get("nameZh").getAsString() : "宝可梦" + id, name(id)));
        reply.add("genera", texts("genus", real != null ? real.get("genusZh").getAsString() : "普通宝可梦", "Pokémon"));
        // These entries carry only flavor_text and language; PokeAPI's also name the game version
        // of each entry, and it gives entries for many versions.
        reply.add("flavor_text_entries", texts("flavor_text",
                real != null ? real.get("flavorTextZh").getAsString() : "编号为" + id + "的宝可梦。", "Pokémon number " + id + "."));
        JsonObject chain = new JsonObject();
        chain.addProperty("url", baseUrl() + "evolution-chain/" + (real != null ? real.get("evolutionChain").getAsInt() : id) + "/");
        reply.add("evolution_chain", chain);
        return reply;
    }

    /** A real chain of the data file, or the one-stage chain of a generated Pokémon. */
    private JsonObject chain(int id) {
        JsonArray stages = chains.get(id);
        if (stages == null) {
            if (!has(id) || pokemon.containsKey(id)) {
                return null;
            }
            stages = new JsonArray();
            JsonArray only = new JsonArray();
            only.add(id);
            stages.add(only);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.add("chain", stage(stages, 0, stages.get(0).getAsJsonArray().get(0).getAsInt()));
        return reply;
    }

    /** The chain link of one species, evolving into every species of the next stage. */
    private JsonObject stage(JsonArray stages, int level, int speciesId) {
        JsonObject link = new JsonObject();
        // is_baby is always false and evolution_details always empty here, while PokeAPI marks
        // baby species and gives each later link its trigger and conditions, such as a minimum
        // level.
        link.addProperty("is_baby", false);
        link.add("species", link(name(speciesId), "pokemon-species", speciesId));
        link.add("evolution_details", new JsonArray());
        JsonArray next = new JsonArray();
        if (level + 1 < stages.size()) {
            for (JsonElement s : stages.get(level + 1).getAsJsonArray()) {
                next.add(stage(stages, level + 1, s.getAsInt()));
            }
        }
        link.add("evolves_to", next);
        return link;
    }

    /** A list with one entry in simplified Chinese and one in English, as PokeAPI gives many. */
    private JsonArray texts(String field, String zh, String en) {
        JsonArray list = new JsonArray();
        for (String[] entry : new String[][]{{zh, "zh-Hans"}, {en, "en"}}) {
            JsonObject item = new JsonObject();
            item.addProperty(field, entry[0]);
            item.add("language", link(entry[1], "language", entry[1].equals("en") ? 9 : 12));
            list.add(item);
        }
        return list;
    }

    private String name(int id) {
        JsonObject real = pokemon.get(id);
        return real != null ? real.get("name").getAsString() : "pokemon-" + id;
    }

    private JsonObject link(String name, String category, int id) {
        JsonObject link = new JsonObject();
        link.addProperty("name", name);
        link.addProperty("url", baseUrl() + category + "/" + id + "/");
        return link;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> result = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    result.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return result;
    }

    public static void main(String[] args) throws IOException {
        PokeApiServer server = start(Integer.parseInt(args[0]), new File(args[1]),
                args.length > 2 ? Integer.parseInt(args[2]) : 905);
        System.out.println("PokeAPI stand-in at " + server.baseUrl());
    }
}
