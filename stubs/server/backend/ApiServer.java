// Stand-in for the app's backend (webservices.Urls.MAIN_URL2), which can't be had here: a small
// working API server on 127.0.0.1 serving every path of ApiServiceDoctor under the base path of
// MAIN_URL2. It answers from data.json beside it and from what the app sends, in the JSON keys of
// the app's models. Replies carry the outcome in "status_code" (HTTP 200 unless the path is
// unknown): 200 done, 400 bad request, 401 wrong or missing "Bearer <token>", 402 phone not
// registered, 404 not found.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    public static final String BASE_PATH = "/api/v1/";
    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JsonObject data;
    private final Path files;
    /** Registered doctors by phone; each holds "details", "bookings", "ratings", "clinics", "assistants". */
    private final Map<String, JsonObject> doctors = new ConcurrentHashMap<>();
    /** Issued access token -> phone of its doctor. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private int nextId = 1000;

    public ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement doctor : data.getAsJsonArray("doctors")) {
            JsonObject record = doctor.getAsJsonObject().deepCopy();
            record.add("clinics", new JsonArray());
            record.add("assistants", new JsonArray());
            doctors.put(record.getAsJsonObject("details").get("phone").getAsString(), record);
        }
        files = Files.createTempDirectory("api-files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE_PATH, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        if (path.startsWith("files/")) {
            Path file = files.resolve(Paths.get(path.substring(6)).getFileName());
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        JsonElement reply;
        try {
            reply = route(path, new Request(exchange));
        } catch (RuntimeException e) {
            reply = status(400, e.toString());
        }
        if (reply == null) {
            send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement route(String path, Request request) throws IOException {
        switch (path) {
            case "getGovernorates":
                return data.get("governorates");
            case "getDoctorDegree":
                return data.get("degrees");
            case "GetSpecialistList":
                return data.get("specialities");
            case "doctors/login":
                return login(request.form.get("phone"));
            case "doctors/SavePersonalInfo":
                return savePersonalInfo(request);
            case "doctors/SearchDoctor":
                return result(page(matching(data.getAsJsonArray("directory"), request.query.get("keyword"),
                        "DoctorName", "DoctorNameEnglish"), request).getAsJsonArray("data"));
            default:
                break;
        }
        if (!path.startsWith("doctors/") && !path.startsWith("assistants/") && !path.startsWith("labs/")) {
            return null;
        }
        JsonObject doctor = doctorOf(request);
        return doctor == null ? status(401, "Unauthorized") : authorized(path, request, doctor);
    }

    private JsonElement authorized(String path, Request request, JsonObject doctor) throws IOException {
        JsonObject details = doctor.getAsJsonObject("details");
        switch (path) {
            case "doctors/SaveProfessionalInfo":
                for (String key : new String[]{"about_ar", "about_en", "professionaltitle_en", "professionaltitle_ar"}) {
                    details.addProperty(key, request.form.get(key));
                }
                details.addProperty("specializationDepartmentId", Integer.valueOf(request.form.get("specialty_id")));
                details.addProperty("educationalDegrees", request.form.get("degree_id"));
                return status(200, "Saved");
            case "doctors/SaveDocumentsTitle":
                if (request.form.get("title") == null) {
                    return status(400, "No title");
                }
                details.addProperty("documentTitle", request.form.get("title"));
                // then stores the picture as SaveDocumentsProfessional does
            case "doctors/SaveDocumentsProfessional":
                String image = request.store("imageprofessionaltitle", files);
                if (image == null) {
                    return status(400, "No file");
                }
                details.addProperty("imageprofessionpractice", url() + "files/" + image);
                return status(200, "Saved");
            case "doctors/GeneralData":
                JsonObject counts = new JsonObject();
                counts.addProperty("online_booking_count", bookings(doctor, false).size());
                counts.addProperty("clinic_booking_count", bookings(doctor, true).size());
                counts.addProperty("rating_count", doctor.getAsJsonArray("ratings").size());
                return result(counts);
            case "doctors/getDoctorBookingsList":
            case "assistants/getDoctorBookingsList":
                return result(page(bookings(doctor, false), request));
            case "doctors/getDoctorBookingsClinicList":
            case "assistants/getDoctorBookingsClinicList":
                return result(page(bookings(doctor, true), request));
            case "doctors/getRatingDoctor":
                return result(page(doctor.getAsJsonArray("ratings"), request));
            case "doctors/FindProducts":
                return result(page(matching(data.getAsJsonArray("products"), request.query.get("keyword"),
                        "product_name_en", "product_name_ar"), request));
            case "labs/FindTests":
                return result(page(matching(data.getAsJsonArray("tests"), request.query.get("keyword"), "name"), request));
            case "doctors/addClinic":
                return addClinic(request, doctor);
            case "doctors/getClinic":
                return result(doctor.getAsJsonArray("clinics"));
            case "doctors/getClinicById":
                JsonObject clinic = clinic(doctor, request.query.get("clinic_id"));
                return clinic == null ? status(404, "No such clinic") : result(clinic);
            case "doctors/SchedulingSetting":
                return schedulingSetting(JsonParser.parseString(request.text()).getAsJsonObject(), doctor);
            case "assistants/addAssistants":
                JsonObject assistant = new JsonObject();
                assistant.addProperty("name", request.form.get("name"));
                assistant.addProperty("phone", request.form.get("phone"));
                assistant.addProperty("clinic_id", Integer.valueOf(request.form.get("clinic_id")));
                assistant.addProperty("isActive", Boolean.parseBoolean(request.form.get("isActive")));
                doctor.getAsJsonArray("assistants").add(assistant);
                return status(200, "Added");
            case "assistants/getAssistants":
                return result(doctor.getAsJsonArray("assistants"));
            default:
                return null;
        }
    }

    private JsonObject login(String phone) {
        JsonObject doctor = phone == null ? null : doctors.get(phone);
        if (doctor == null) {
            return status(402, "Phone not registered");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        JsonObject reply = result(doctor.get("details"));
        reply.addProperty("access_token", token);
        return reply;
    }

    private synchronized JsonObject savePersonalInfo(Request request) throws IOException {
        String phone = request.form.get("phone");
        String nameEn = request.form.get("doctorName_en");
        String image = request.store("imageprofile", files);
        if (phone == null || phone.isEmpty() || nameEn == null || nameEn.isEmpty() || image == null) {
            return status(400, "Missing field");
        }
        JsonObject details = new JsonObject();
        details.addProperty("id", nextId++);
        details.addProperty("doctorName_ar", request.form.get("doctorName_ar"));
        details.addProperty("doctorName_en", nameEn);
        details.addProperty("doctorName", nameEn);
        details.addProperty("gender", request.form.get("gender"));
        details.addProperty("phone", phone);
        details.addProperty("imageprofile", url() + "files/" + image);
        JsonObject doctor = new JsonObject();
        doctor.add("details", details);
        for (String list : new String[]{"bookings", "ratings", "clinics", "assistants"}) {
            doctor.add(list, new JsonArray());
        }
        doctors.put(phone, doctor);
        return login(phone);
    }

    private synchronized JsonObject addClinic(Request request, JsonObject doctor) {
        JsonObject clinic = new JsonObject();
        clinic.addProperty("clinic_id", nextId++);
        clinic.addProperty("doctor_id", doctor.getAsJsonObject("details").get("id").getAsString());
        clinic.addProperty("name", request.form.get("clinic_name"));
        clinic.addProperty("clinicname", request.form.get("clinic_name_en"));
        clinic.addProperty("clinic_fee", Integer.valueOf(request.form.get("clinic_fee")));
        clinic.addProperty("consultation_fee", Integer.valueOf(request.form.get("consultation_fee")));
        clinic.addProperty("consultation_free", !"0".equals(request.form.get("consultation_free")));
        clinic.addProperty("clinic_phone", request.form.get("clinic_phone"));
        clinic.addProperty("isActive", true);
        JsonObject address = new JsonObject();
        for (String key : new String[]{"gov_id", "city_id", "country_code", "country", "latitude", "longitude",
                "clinic_address_line", "clinic_address_line_en"}) {
            address.addProperty(key, request.form.get(key));
        }
        clinic.add("addresses", address);
        clinic.add("schedule", new JsonArray());
        doctor.getAsJsonArray("clinics").add(clinic);
        return status(200, "Added");
    }

    /** Replaces the clinic's setting for that day of the week, or adds it. */
    private synchronized JsonObject schedulingSetting(JsonObject setting, JsonObject doctor) {
        JsonObject clinic = clinic(doctor, String.valueOf(setting.get("clinic_id")));
        if (clinic == null) {
            return status(404, "No such clinic");
        }
        JsonArray schedule = clinic.getAsJsonArray("schedule");
        for (int i = 0; i < schedule.size(); i++) {
            if (schedule.get(i).getAsJsonObject().get("day_of_week").equals(setting.get("day_of_week"))) {
                schedule.remove(i);
                break;
            }
        }
        schedule.add(setting);
        return status(200, "Saved");
    }

    private static JsonObject clinic(JsonObject doctor, String id) {
        for (JsonElement clinic : doctor.getAsJsonArray("clinics")) {
            if (clinic.getAsJsonObject().get("clinic_id").getAsString().equals(id)) {
                return clinic.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray bookings(JsonObject doctor, boolean atClinic) {
        JsonArray found = new JsonArray();
        for (JsonElement booking : doctor.getAsJsonArray("bookings")) {
            if ((booking.getAsJsonObject().get("isClinic").getAsInt() == 1) == atClinic) {
                found.add(booking);
            }
        }
        return found;
    }

    private JsonObject doctorOf(Request request) {
        String header = request.headers.get("authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        String phone = tokens.get(header.substring(7));
        return phone == null ? null : doctors.get(phone);
    }

    /** Items whose named fields contain the keyword, ignoring case. */
    private static JsonArray matching(JsonArray items, String keyword, String... fields) {
        String wanted = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            for (String field : fields) {
                JsonElement value = item.getAsJsonObject().get(field);
                if (value != null && !value.isJsonNull() && value.getAsString().toLowerCase(Locale.ROOT).contains(wanted)) {
                    found.add(item);
                    break;
                }
            }
        }
        return found;
    }

    /** The page ("page" from 1) of the items, as {"data": [...]}; past the end it is empty. */
    private static JsonObject page(JsonArray items, Request request) {
        int page = Math.max(1, Integer.parseInt(request.query.getOrDefault("page", "1")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            data.add(items.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private static JsonObject result(JsonElement details) {
        JsonObject reply = status(200, "OK");
        reply.add("details", details);
        return reply;
    }

    private static JsonObject status(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status_code", code);
        reply.addProperty("success", code == 200);
        reply.addProperty("message", message);
        return reply;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request's query, headers (lower-case names), body, and multipart fields and files. */
    private static class Request {
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> fileParts = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), values.get(0)));
            body = exchange.getRequestBody().readAllBytes();
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9));
            }
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Saves the named file part under a new name in the folder; null when there is none. */
        String store(String part, Path folder) throws IOException {
            byte[] content = fileParts.get(part);
            if (content == null || content.length == 0) {
                return null;
            }
            String name = UUID.randomUUID() + "-" + fileNames.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(folder.resolve(name), content);
            return name;
        }

        private void parseMultipart(String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int partStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, partStart);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
                String partHeaders = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                content.write(body, headerEnd + 4, next - 2 - (headerEnd + 4));
                String name = attribute(partHeaders, "name");
                String fileName = attribute(partHeaders, "filename");
                if (fileName != null) {
                    fileParts.put(name, content.toByteArray());
                    fileNames.put(name, fileName);
                } else {
                    form.put(name, new String(content.toByteArray(), StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static String attribute(String partHeaders, String key) {
            int at = partHeaders.indexOf("; " + key + "=\"");
            if (at < 0) {
                return null;
            }
            int from = at + key.length() + 4;
            return partHeaders.substring(from, partHeaders.indexOf('"', from));
        }

        private static int indexOf(byte[] in, byte[] what, int from) {
            outer:
            for (int i = from; i <= in.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (in[i + j] != what[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }
}
