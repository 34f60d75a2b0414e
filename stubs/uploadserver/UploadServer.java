// Stand-in for the upload web service that RegisterActivity and ProfileActivity post to through
// ApiService: POST upload (multipart part "myImg") saves the file as <folder>/uploads/<file name> and
// answers {"status":"success","msj":...} ({"status":"error",...} when no "myImg" file came);
// GET uploads/<name> serves the file back. Runs on 127.0.0.1 on the JDK's HttpServer, reading the
// multipart body with OkHttp's MultipartReader.
package uploadserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okio.BufferedSink;
import okio.Okio;

public class UploadServer {
    private static final Pattern ARCHIVO = Pattern.compile("name=\"myImg\"; filename=\"([^\"]*)\"");
    private final File uploads;
    private HttpServer server;

    /** Files are kept in carpeta/uploads. */
    public UploadServer(File carpeta) {
        uploads = new File(carpeta, "uploads");
    }

    /** Starts on 127.0.0.1 and returns the base URL, "http://127.0.0.1:PORT/". */
    public String start() throws IOException {
        uploads.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/upload", ex -> responder(ex, 200, subir(ex)));
        server.createContext("/uploads/", ex -> {
            File archivo = new File(uploads, ex.getRequestURI().getPath().substring("/uploads/".length()));
            if (archivo.isFile()) responder(ex, 200, Files.readAllBytes(archivo.toPath()));
            else responder(ex, 404, new byte[0]);
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private byte[] subir(HttpExchange ex) {
        String tipo = ex.getRequestHeaders().getFirst("Content-Type");
        try {
            MultipartReader lector = new MultipartReader(Okio.buffer(Okio.source(ex.getRequestBody())),
                    tipo.substring(tipo.indexOf("boundary=") + "boundary=".length()));
            for (MultipartReader.Part parte; (parte = lector.nextPart()) != null; ) {
                Matcher m = ARCHIVO.matcher(parte.headers().get("Content-Disposition"));
                if (m.find()) {
                    try (BufferedSink destino = Okio.buffer(Okio.sink(new File(uploads, m.group(1))))) {
                        destino.writeAll(parte.body());
                    }
                    return json("success", "uploads/" + m.group(1));
                }
            }
        } catch (IOException e) {
            // not a multipart body: answered as no file below
        }
        return json("error", "No se recibio el archivo myImg");
    }

    private static byte[] json(String status, String msj) {
        return ("{\"status\":\"" + status + "\",\"msj\":\"" + msj + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    private static void responder(HttpExchange ex, int codigo, byte[] cuerpo) throws IOException {
        ex.sendResponseHeaders(codigo, cuerpo.length == 0 ? -1 : cuerpo.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(cuerpo);
        }
    }

    public void shutdown() {
        server.stop(0);
    }
}
