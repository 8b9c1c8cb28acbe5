/*
 * Serves two roles, and the three Object fields hold different things depending on the
 * constructor. After the four-argument constructor, createFrameRequest casts the fields back to
 * frame inputs and builds a recognition log entry. After the three-argument constructor, the
 * fields hold a downloader, an encoded camera URL and a DownloadTask for ranged HTTP reads.
 * openRange is the shared path: read fetches one range, copyRange streams a span with retries and
 * progress, and size triggers a one-byte read. That read lets openRange record the file size from
 * Content-Range. Every HTTP loop checks the task's cancelled flag.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Байтовый источник контента за HTTP Range. */
public final class HttpRangeSource implements ByteSource, SizedSource {

    public final Object fm;
    public final Object ctl;
    public final Object url;
    /**
     * -1 means the size is not yet known; in the frame role this field holds the presentation time
     * instead.
     */
    public long total = -1L;

    /**
     * The fields are filled for the frame role; the HTTP methods cast ctl to DownloadTask and
     * would throw ClassCastException on an instance built here.
     */
    public HttpRangeSource(FrameControl frameControl, long presentationTimeUs, FrameRequest frameRequest, InputImage input) {
        this.ctl = frameControl;
        this.total = presentationTimeUs;
        this.url = frameRequest;
        this.fm = input;
    }

    public HttpRangeSource(CameraDownloader fm, String url, DownloadTask ctl) {
        this.fm = fm;
        this.ctl = ctl;
        // The path is encoded before it is appended to the camera's base.
        this.url = MiniLang.concat(CameraAddress.httpBase(), UrlEncoder.encode(url));
    }

    /** Собирает запись события для кадра из полей источника. */
    @Override
    public FrameJob createFrameRequest() {
        FrameControl frameControl = (FrameControl) this.ctl;
        long presentationTimeUs = this.total;
        FrameRequest frameRequest = (FrameRequest) this.url;
        InputImage input = (InputImage) this.fm;
        EventBuilder builder = new EventBuilder();
        ApiHolder apiHolder = new ApiHolder(7);
        // Clearing the sign bit keeps the timestamp non-negative; for example, -1 becomes
        // Long.MAX_VALUE.
        apiHolder.timestamp = presentationTimeUs & 0x7FFFFFFFFFFFFFFFL;
        apiHolder.payload = frameRequest;
        apiHolder.flags = FrameControl.FLAGS;
        apiHolder.isSecondaryEnabled = apiHolder.isEnabled = Boolean.TRUE;
        FrameHolder frameHolder = new FrameHolder(apiHolder);
        builder.frameInfo = frameHolder;
        int format = input.format;
        int allocationByteCount;
        // Format -1 marks a Bitmap input, whose size is its allocation byte count. Formats 17,
        // 842094169 and 35 throw below; any other format reports size 0.
        if (format == -1) {
            Bitmap bitmap = input.bitmap;
            allocationByteCount = bitmap.getAllocationByteCount();
        } else {
            // у буферных форматов здесь нет буфера
            if (format == 17 || format == 842094169) {
                throw new NullPointerException();
            }
            if (format == 35) {
                throw new NullPointerException();
            }
            allocationByteCount = 0;
        }
        InfoBuilder infoBuilder = new InfoBuilder(11);
        // Format 16 maps to NV16 with size 0, and unlisted codes map to UNKNOWN_FORMAT.
        infoBuilder.format = format == -1 ? ImageFormatKind.BITMAP
                : format == 35 ? ImageFormatKind.YUV_420_888
                : format == 842094169 ? ImageFormatKind.YV12
                : format == 16 ? ImageFormatKind.NV16
                : format == 17 ? ImageFormatKind.NV21
                : ImageFormatKind.UNKNOWN_FORMAT;
        infoBuilder.size = 0x7fffffff & allocationByteCount;
        builder.imageInfo = new ImageInfo(infoBuilder);
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.script = TextScript.LATIN;
        builder.recognizerOptions = new RecognizerOptions(optionsBuilder);
        RecognitionEvent event = new RecognitionEvent(builder);
        LogEntryBuilder entryBuilder = new LogEntryBuilder(9);
        // The model type follows whether the frame options use the thick model.
        entryBuilder.modelType = frameControl.options.usesThickModel() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        entryBuilder.event = event;
        return new FrameJob(entryBuilder, 0);
    }

    @Override
    public long size() throws IOException {
        // The one-byte read makes openRange parse Content-Range. For example, "bytes 0-0/5242880"
        // sets total to 5242880; without that header, -1 is returned.
        if (total < 0) {
            read(0L, 1L);
        }
        return total;
    }

    @Override
    public void copyRange(long from, long until, FileOutputStream out, ProgressListener prog)
            throws IOException, InterruptedException {
        long offset = from;
        int attempt = 0;
        byte[] buf = new byte[64 * 1024];
        // Each pass requests from the current offset. If the stream ends early, the loop reopens
        // from where it stopped, and a null body simply requests again without counting an
        // attempt.
        while (offset < until) {
            try {
                try (HttpResponse http = openRange(offset, until)) {
                    ResponseBody rb = http.body;
                    if (rb == null) continue;
                    try (InputStream in = rb.source().inputStream()) {
                        long lastTick = 0;
                        while (offset < until) {
                            if (((DownloadTask) ctl).cancelled) throw new UserCancelException();
                            // Each read is capped at the 64 KiB buffer and at the bytes still
                            // missing before until.
                            int want = (int) Math.min(buf.length, until - offset);
                            int r = in.read(buf, 0, want);
                            if (r < 0) break;
                            out.write(buf, 0, r);
                            offset += r;
                            long now = System.currentTimeMillis();
                            // Progress, counted in bytes since from, is reported at most once
                            // every 300 ms; the final call after the loop reports the last count.
                            if (now - lastTick > 300) {
                                prog.onProgress(offset - from);
                                lastTick = now;
                            }
                        }
                    }
                }
            } catch (UserCancelException e) {
                // Cancellation and an ignored Range header are not retried.
                throw e;
            } catch (UnexpectedResponseException e) {
                throw e;
            } catch (IOException e) {
                if (((DownloadTask) ctl).cancelled) throw new UserCancelException();
                Logger2.INSTANCE.log("clip",
                        "обрыв на " + (offset - from) + " из " + (until - from) + ": " + e.getMessage());
                // Attempts are counted over the whole copy and are not reset after progress. The
                // waits are 1.5, 3, 4.5 and 6 s, then stay capped at 6 s, and the ninth failure is
                // rethrown.
                attempt++;
                if (attempt > 8) throw e;
                Thread.sleep(Math.min(1500L * attempt, 6000L));
            }
        }
        prog.onProgress(offset - from);
    }

    @Override
    public byte[] read(long from, long until) throws IOException {
        long total = this.total;
        // With a known total, a start at or past the end yields an empty array, and the end is
        // clamped. For example, total 1000 and read(900, 2000) requests bytes 900-999.
        if (0L <= total && total <= from) return new byte[0];
        long to = total > 0L ? Math.min(until, total) : until;
        try (HttpResponse http = openRange(from, to)) {
            ResponseBody rb = http.body;
            if (rb == null) {
                return new byte[0];
            } else {
                return rb.bytes();
            }
        }
    }

    /**
     * Открывает HTTP Range-ответ с повторами; на 503 ждёт, пока регистратор
     * освободится, но не дольше 3 минут.
     */
    public HttpResponse openRange(long from, long until) {
        try {
            int attempt = 0;
            int busyWaitMs = 0;
            while (true) {
                if (((DownloadTask) ctl).cancelled) throw new UserCancelException();
                try {
                    HttpClient client = (HttpClient) ((CameraDownloader) fm).client.getValue();
                    ApiHolder request = new ApiHolder(6);
                    request.url((String) url);
                    // The Range end is inclusive, hence until - 1; read(0, 1) sends "bytes=0-0".
                    request.header("Range", "bytes=" + from + "-" + (until - 1));
                    ExportJob call = client.newCall(request.build());
                    ((DownloadTask) ctl).call = call;
                    HttpResponse resp = call.execute();
                    int code = resp.code;
                    // Only 206 Partial Content is accepted; every other response is closed before
                    // its code is handled.
                    if (code == 206) {
                        String contentRange = HttpResponse.header(resp, "Content-Range");
                        if (contentRange != null) {
                            Number size = NumberTools.toLongOrNull(
                                    StringTools.substringAfterLast(contentRange, '/', contentRange));
                            if (size != null) this.total = size.longValue();
                        }
                        return resp;
                    }
                    resp.close();
                    // A 200 means the whole file came back instead of the range, which retries
                    // cannot fix, so the exception escapes without retry.
                    if (code == 200) throw new UnexpectedResponseException("регистратор не отдаёт часть файла");
                    if (code == 503) {
                        // A 503 is polled every 3 s and is not counted as an attempt. After 61
                        // waits busyWaitMs is 183000, so the next 503 throws.
                        if (busyWaitMs > 180000) {
                            throw new HttpStatusException("регистратор занят другой передачей больше 3 минут — повторите позже");
                        }
                        Thread.sleep(3000);
                        busyWaitMs += 3000;
                        continue;
                    }
                    throw new HttpStatusException("HTTP " + resp.code);
                } catch (UnexpectedResponseException e) {
                    throw e;
                } catch (HttpStatusException e) {
                    // The IOException thrown from this catch is not caught by the sibling clause
                    // below, so status errors fail at once instead of being retried.
                    throw new IOException(e.getMessage());
                } catch (IOException e) {
                    // Network failures are retried up to 8 times, with waits growing by 1.5 s each
                    // time (1.5, 3, ... 12 s).
                    if (((DownloadTask) ctl).cancelled) throw new UserCancelException();
                    attempt++;
                    if (attempt > 8) throw e;
                    Thread.sleep(1500L * attempt);
                } finally {
                    ((DownloadTask) ctl).call = null;
                }
            }
        } catch (IOException | InterruptedException e) {
            // Checked exceptions leave unchanged through the unchecked rethrow; writing "throw"
            // satisfies the compiler, since rethrow never returns.
            throw rethrow(e);
        }
    }

    // Пробрасывает проверяемое исключение, не объявляя его в сигнатуре.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
