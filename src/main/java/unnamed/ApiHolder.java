package unnamed;

import okhttp3.Request;

/**
 * R8 merged small classes under this name: the holder of one app service that a screen gets
 * (the camera link as controller / cameraDownloader, or the account Api as api), an OkHttp request
 * builder (kind 6), a frame telemetry record (kind 7) and Coil's ComponentRegistry.Builder (ImagePipeline: the lists
 * it fills, each entry a ClassBinding of the component and its type).
 */
public final class ApiHolder {
    public final int kind;
    public Object controller;
    public Object cameraDownloader;
    public Object api;
    public long timestamp;
    public Object payload;
    public Object flags;
    public Boolean isEnabled;
    public Boolean isSecondaryEnabled;
    private final Request.Builder request = new Request.Builder();
    public final java.util.List<Object> interceptors = new java.util.ArrayList<>(), mappers = new java.util.ArrayList<>(),
            keyers = new java.util.ArrayList<>(), fetchers = new java.util.ArrayList<>(), decoders = new java.util.ArrayList<>();

    public ApiHolder(int kind) {
        this.kind = kind;
    }

    public ApiHolder(Object service) {
        this(-1);
        controller = cameraDownloader = api = service;
    }

    public ApiHolder url(String url) {
        request.url(url);
        return this;
    }

    public ApiHolder header(String name, String value) {
        request.header(name, value);
        return this;
    }

    public ApiHolder addMapper(Object mapper, Class<?> type) {
        mappers.add(new kotlin.Pair<>(mapper, type));
        return this;
    }

    public ApiHolder addFetcher(Object factory, Class<?> type) {
        fetchers.add(new kotlin.Pair<>(factory, type));
        return this;
    }

    public Request build() {
        return request.build();
    }
}
