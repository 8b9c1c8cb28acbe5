/*
 * Holds one multi-role class whose integer mode selects a few of its behaviours, along with
 * companion helpers that fetch MP4 recordings from a camera repository and save them to the device
 * gallery. The suspend entry points move work onto the IO dispatcher and turn exceptions into a
 * Result. They call downloadVideo, which downloads into the cache "dl" folder and then repairs the
 * MP4 if needed by relocating moov, remuxing or fixing durations. They also call downloadClip,
 * which tries a ranged partial download and falls back to a full download or the whole video.
 * saveToGallery then publishes a finished file through MediaStore or the legacy public folders.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Path

/**
 * One class serves many interfaces, and each instance's d value is fixed at construction. Only l
 * and toString branch on d; every other override behaves the same for every instance.
 */
class IB0 : ka, RZ, ZJ, tQ, cd, Ce, n70 {
    /**
     * Mode set once by a constructor. In this class it is compared only against 19 in l and 3 in
     * toString.
     */
    @JvmField
    val d: Int

    constructor(d: Int) {
        this.d = d
    }

    /**
     * The no-arg form fixes the mode at 8 and then calls Qo(). Mode 8 matches neither the 19 nor
     * the 3 branch, so l and toString take their default paths.
     */
    constructor() {
        d = 8
        Qo()
    }

    /**
     * Maps pointerPosition through coordinator.N0 and forwards the result to U0 on the same
     * object, with cK.L and a fixed true flag. The casts throw ClassCastException when inner.d is
     * not a cK.
     */
    override fun a(node: CA, pointerPosition: Long, hitResult: aw, isTouchEvent: Boolean, isInLayer: Boolean) {
        val inner = node.z
        val coordinator = inner.d as cK
        val position = coordinator.N0(pointerPosition)
        (inner.d as cK).U0(cK.L, position, hitResult, true, isInLayer)
    }

    /**
     * Intentionally empty; q is ignored.
     */
    override fun b(q: rQ) {
    }

    /**
     * Returns false for every node passed in.
     */
    override fun c(fg: Modifier.Node): Boolean = false

    /**
     * Passes the record through as a ByteArray reference. null comes back as null, and any
     * non-null value that is not a ByteArray throws ClassCastException at the cast.
     */
    override fun d(record: Any?): Any? {
        val byteRecord = record as ByteArray?
        return byteRecord
    }

    /**
     * Builds a rectangle that extends offset beyond the top and bottom edges. For example, an
     * offset of 4 and a t00.b(size) of 100 give top -4 and bottom 104, with the left edge at 0 and
     * the right edge at t00.d(size).
     */
    override fun e(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        val offset = density.m(ad.a)
        return Outline.Rectangle(Rect(0.0f, -offset, t00.d(size), t00.b(size) + offset))
    }

    /**
     * Wall-clock milliseconds since the epoch, so the value can jump if the system clock is
     * changed.
     */
    override fun g(): Long = System.currentTimeMillis()

    /**
     * Returns the constant 8 no matter what d holds.
     */
    override fun h(): Int = 8

    /**
     * Makes 200 registration calls on config, in the order listed. Each call pairs one class
     * literal with the a field of another object.
     */
    fun j(config: kp) {
        config.a(Zy0::class.java, Ot0.a)
        config.a(aB0::class.java, xx0.a)
        config.a(az0::class.java, Qt0.a)
        config.a(hz0::class.java, Tt0.a)
        config.a(fz0::class.java, Rt0.a)
        config.a(gz0::class.java, Vt0.a)
        config.a(py0::class.java, Fs0.a)
        config.a(oy0::class.java, Ds0.a)
        config.a(My0::class.java, tt0.a)
        config.a(NA0::class.java, Uw0.a)
        config.a(ny0::class.java, Bs0.a)
        config.a(my0::class.java, zs0.a)
        config.a(Oz0::class.java, nv0.a)
        config.a(xB0::class.java, ft0.a)
        config.a(Iy0::class.java, lt0.a)
        config.a(By0::class.java, dt0.a)
        config.a(Pz0::class.java, pv0.a)
        config.a(HA0::class.java, Ow0.a)
        config.a(LA0::class.java, Qw0.a)
        config.a(FA0::class.java, Mw0.a)
        config.a(lz0::class.java, fu0.a)
        config.a(wB0::class.java, Sr0.a)
        config.a(mz0::class.java, hu0.a)
        config.a(Xz0::class.java, Fv0.a)
        config.a(aA0::class.java, Lv0.a)
        config.a(Zz0::class.java, Jv0.a)
        config.a(Yz0::class.java, Hv0.a)
        config.a(mA0::class.java, dw0.a)
        config.a(nA0::class.java, fw0.a)
        config.a(pA0::class.java, jw0.a)
        config.a(oA0::class.java, hw0.a)
        config.a(kz0::class.java, eu0.a)
        config.a(qA0::class.java, lw0.a)
        config.a(rA0::class.java, ow0.a)
        config.a(sA0::class.java, qw0.a)
        config.a(tA0::class.java, sw0.a)
        config.a(xA0::class.java, yw0.a)
        config.a(wA0::class.java, Aw0.a)
        config.a(lA0::class.java, Vv0.a)
        config.a(Qy0::class.java, Dt0.a)
        config.a(jA0::class.java, Zv0.a)
        config.a(fA0::class.java, Xv0.a)
        config.a(kA0::class.java, bw0.a)
        config.a(MA0::class.java, Sw0.a)
        config.a(iB0::class.java, Gx0.a)
        config.a(Ux0::class.java, cs0.a)
        config.a(Rx0::class.java, Yr0.a)
        config.a(Qx0::class.java, Wr0.a)
        config.a(Sx0::class.java, as0.a)
        config.a(Xx0::class.java, gs0.a)
        config.a(Wx0::class.java, es0.a)
        config.a(Yx0::class.java, is0.a)
        config.a(fy0::class.java, ks0.a)
        config.a(gy0::class.java, ms0.a)
        config.a(hy0::class.java, qs0.a)
        config.a(iy0::class.java, ss0.a)
        config.a(Zp0::class.java, Kr0.a)
        config.a(dq0::class.java, Or0.a)
        config.a(bq0::class.java, Mr0.a)
        config.a(Oy0::class.java, zt0.a)
        config.a(qy0::class.java, Hs0.a)
        config.a(Ao0::class.java, hq0.a)
        config.a(yo0::class.java, mq0.a)
        config.a(zy0::class.java, Zs0.a)
        config.a(Eo0::class.java, oq0.a)
        config.a(Co0::class.java, qq0.a)
        config.a(cp0::class.java, Mq0.a)
        config.a(ap0::class.java, Oq0.a)
        config.a(Io0::class.java, sq0.a)
        config.a(Go0::class.java, uq0.a)
        config.a(qp0::class.java, Yq0.a)
        config.a(mp0::class.java, ar0.a)
        config.a(yp0::class.java, gr0.a)
        config.a(wp0::class.java, ir0.a)
        config.a(Xp0::class.java, Gr0.a)
        config.a(Up0::class.java, Ir0.a)
        config.a(Bp0::class.java, kr0.a)
        config.a(z1::class.java, or0.a)
        config.a(uY::class.java, qr0.a)
        config.a(Dp0::class.java, sr0.a)
        config.a(rB0::class.java, ax0.a)
        config.a(kB0::class.java, Js0.a)
        config.a(oB0::class.java, du0.a)
        config.a(nB0::class.java, bu0.a)
        config.a(lB0::class.java, ht0.a)
        config.a(qB0::class.java, Yw0.a)
        config.a(pB0::class.java, Ww0.a)
        config.a(sB0::class.java, cx0.a)
        config.a(mB0::class.java, vt0.a)
        config.a(vB0::class.java, Jx0.a)
        config.a(uB0::class.java, Kx0.a)
        config.a(tB0::class.java, Ix0.a)
        config.a(OA0::class.java, gx0.a)
        config.a(Ny0::class.java, xt0.a)
        config.a(Ry0::class.java, Ft0.a)
        config.a(Ox0::class.java, Ur0.a)
        config.a(Jy0::class.java, nt0.a)
        config.a(Py0::class.java, Bt0.a)
        config.a(Ay0::class.java, bt0.a)
        config.a(sy0::class.java, Ns0.a)
        config.a(ty0::class.java, Ps0.a)
        config.a(ry0::class.java, Ls0.a)
        config.a(uy0::class.java, Qs0.a)
        config.a(jz0::class.java, Zt0.a)
        config.a(iz0::class.java, Xt0.a)
        config.a(wo0::class.java, fq0.a)
        config.a(fB0::class.java, Cx0.a)
        config.a(hB0::class.java, Fx0.a)
        config.a(gB0::class.java, Ex0.a)
        config.a(Mx0::class.java, Qr0.a)
        config.a(ly0::class.java, ys0.a)
        config.a(ky0::class.java, ws0.a)
        config.a(jy0::class.java, us0.a)
        config.a(Lz0::class.java, fv0.a)
        config.a(Nz0::class.java, iv0.a)
        config.a(Mz0::class.java, gv0.a)
        config.a(Yo0::class.java, Iq0.a)
        config.a(Wo0::class.java, Kq0.a)
        config.a(Qz0::class.java, rv0.a)
        config.a(Tz0::class.java, xv0.a)
        config.a(Rz0::class.java, tv0.a)
        config.a(Sz0::class.java, vv0.a)
        config.a(gp0::class.java, Qq0.a)
        config.a(ep0::class.java, Sq0.a)
        config.a(UA0::class.java, qx0.a)
        config.a(TA0::class.java, ox0.a)
        config.a(bB0::class.java, zx0.a)
        config.a(dB0::class.java, Bx0.a)
        config.a(bA0::class.java, Nv0.a)
        config.a(eA0::class.java, Tv0.a)
        config.a(cA0::class.java, Pv0.a)
        config.a(dA0::class.java, Rv0.a)
        config.a(Ly0::class.java, rt0.a)
        config.a(up0::class.java, cr0.a)
        config.a(sp0::class.java, er0.a)
        config.a(Ky0::class.java, pt0.a)
        config.a(Cy0::class.java, jt0.a)
        config.a(Uz0::class.java, zv0.a)
        config.a(Wz0::class.java, Dv0.a)
        config.a(Vz0::class.java, Bv0.a)
        config.a(kp0::class.java, Uq0.a)
        config.a(ip0::class.java, Wq0.a)
        config.a(Az0::class.java, Mu0.a)
        config.a(Bz0::class.java, Nu0.a)
        config.a(Cz0::class.java, Pu0.a)
        config.a(Qo0::class.java, Aq0.a)
        config.a(Oo0::class.java, Cq0.a)
        config.a(xz0::class.java, Gu0.a)
        config.a(yz0::class.java, Iu0.a)
        config.a(zz0::class.java, Ku0.a)
        config.a(Mo0::class.java, wq0.a)
        config.a(Ko0::class.java, yq0.a)
        config.a(Dz0::class.java, Ru0.a)
        config.a(Ez0::class.java, Tu0.a)
        config.a(Gz0::class.java, Vu0.a)
        config.a(Hz0::class.java, Xu0.a)
        config.a(Uo0::class.java, Eq0.a)
        config.a(So0::class.java, Gq0.a)
        config.a(RA0::class.java, hx0.a)
        config.a(QA0::class.java, jx0.a)
        config.a(Sy0::class.java, Ht0.a)
        config.a(Uy0::class.java, Lt0.a)
        config.a(Ty0::class.java, Jt0.a)
        config.a(Vy0::class.java, Nt0.a)
        config.a(yA0::class.java, Cw0.a)
        config.a(zA0::class.java, Ew0.a)
        config.a(Lp0::class.java, yr0.a)
        config.a(Jp0::class.java, Ar0.a)
        config.a(VA0::class.java, rx0.a)
        config.a(uA0::class.java, uw0.a)
        config.a(vA0::class.java, ww0.a)
        config.a(Hp0::class.java, ur0.a)
        config.a(OY::class.java, wr0.a)
        config.a(SA0::class.java, kx0.a)
        config.a(wz0::class.java, ou0.a)
        config.a(vz0::class.java, Eu0.a)
        config.a(sz0::class.java, yu0.a)
        config.a(rz0::class.java, wu0.a)
        config.a(tz0::class.java, Au0.a)
        config.a(uz0::class.java, Cu0.a)
        config.a(qz0::class.java, uu0.a)
        config.a(nz0::class.java, mu0.a)
        config.a(pz0::class.java, su0.a)
        config.a(oz0::class.java, qu0.a)
        config.a(Jz0::class.java, bv0.a)
        config.a(xy0::class.java, Vs0.a)
        config.a(Iz0::class.java, Zu0.a)
        config.a(Kz0::class.java, dv0.a)
        config.a(wy0::class.java, Ts0.a)
        config.a(yy0::class.java, Xs0.a)
        config.a(yF::class.java, ex0.a)
        config.a(BA0::class.java, Gw0.a)
        config.a(YA0::class.java, vx0.a)
        config.a(DA0::class.java, Kw0.a)
        config.a(CA0::class.java, Iw0.a)
        config.a(WA0::class.java, tx0.a)
        config.a(Pp0::class.java, Cr0.a)
        config.a(Np0::class.java, Er0.a)
        config.a(XA0::class.java, ux0.a)
        config.a(vy0::class.java, Rs0.a)
    }

    /**
     * Returns false only when node.o() is non-null and its f is true. A null state, or a state
     * with f false, gives true.
     */
    override fun k(node: CA): Boolean {
        val state = node.o()
        return !(state != null && state.f)
    }

    /**
     * Mode 19 wraps the container's AG lookup in aq. Every other mode, including the companion
     * instances 1 to 6 and modes 0 and 8, wraps the nr0 lookup in fT.
     */
    override fun l(container: YT): Any = when (d) {
        19 -> aq(container.f(AG::class.java))
        else -> fT(container.f(nr0::class.java))
    }

    /**
     * Casts holder.e to Z50 and delegates to k with the same index; a holder whose e is not a Z50
     * throws ClassCastException.
     */
    override fun m(holder: nd, index: Int): Long = (holder.e as Z50).k(index)

    /**
     * Looks up the package with the GET_SIGNATURES flag and returns its signatures array, which
     * may be null. An unknown packageName makes getPackageInfo throw NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun o(packageManager: PackageManager, packageName: String): Array<Signature>? {
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return info.signatures
    }

    /**
     * Runs downloadVideo on Dispatchers.IO. IOException, InterruptedException and any other
     * throwable come back as Result.failure rather than being thrown to the caller.
     */
    suspend fun fetchVideo(
        context: Context,
        repo: CameraDownloader,
        file: SourceFile,
        ctl: DownloadTask,
    ): Result<File> = withContext(Dispatchers.IO) {
        runCatching { downloadVideo(context, repo, file, ctl) }
    }

    /**
     * Same wrapping as fetchVideo, around downloadClip. The Boolean in the pair is true for a cut
     * segment and false when the whole video was returned.
     */
    suspend fun fetchClip(
        context: Context,
        repo: CameraDownloader,
        file: SourceFile,
        startSec: Double,
        endSec: Double,
        durationSec: Double,
        ctl: DownloadTask,
    ): Result<Pair<File, Boolean>> = withContext(Dispatchers.IO) {
        runCatching { downloadClip(context, repo, file, startSec, endSec, durationSec, ctl) }
    }

    /**
     * Runs exactly the same call as fetchVideo, so for the same arguments both return the same
     * kind of result.
     */
    suspend fun fetchFile(
        context: Context,
        repo: CameraDownloader,
        file: SourceFile,
        ctl: DownloadTask,
    ): Result<File> = withContext(Dispatchers.IO) {
        runCatching { downloadVideo(context, repo, file, ctl) }
    }

    /**
     * Only mode 3, which is the companion's h instance, reports the fixed string; every other mode
     * uses the default Object text.
     */
    override fun toString(): String = when (d) {
        3 -> "coil.request.NullRequestData"
        else -> super.toString()
    }

    /**
     * f to k are shared instances with modes 1 to 6. e stays null until v creates the mode-0
     * instance.
     */
    companion object {
        @JvmField
        var e: IB0? = null

        @JvmField
        val f = IB0(1)

        @JvmField
        val g = IB0(2)

        @JvmField
        val h = IB0(3)

        @JvmField
        val i = IB0(4)

        @JvmField
        val j = IB0(5)

        @JvmField
        val k = IB0(6)

        /**
         * Rejects only names ending in ".class", in any letter case. For example, "A.CLASS" gives
         * false, while "a.kt" and "class.txt" give true.
         */
        @JvmStatic
        fun f(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)

        /**
         * Drops the last extension and appends start and end as minutes and seconds, truncating
         * fractions. For example, path "/x/REC_001.MP4" with start 75.9 and end 130 gives
         * "REC_001_1m15s-2m10s.mp4". A name with no dot is kept whole.
         */
        @JvmStatic
        fun clipFileName(file: SourceFile, startSec: Double, endSec: Double): String =
            File(file.path).name
                .substringBeforeLast('.') + "_${
                "%dm%02ds".format(startSec.toInt() / 60, startSec.toInt() % 60)
            }-${"%dm%02ds".format(endSec.toInt() / 60, endSec.toInt() % 60)}.mp4"

        @JvmStatic
        @Throws(IOException::class, InterruptedException::class)
        fun downloadVideo(
            ctx: Context,
            repo: CameraDownloader,
            file: SourceFile,
            ctl: DownloadTask,
        ): File {
            // downloadClip uses the same folder, so the age-based cleanup below also removes clip,
            // whole and raw files left there by downloadClip.
            val dir = File(ctx.cacheDir, "dl").apply { mkdirs() }

            // Очистка старых файлов (>1 часа)
            dir.listFiles()?.filter {
                // 3,600,000 ms is one hour. Any file in the folder older than that is deleted at
                // the start of every call, including earlier results the caller may still hold. A
                // null listing skips cleanup.
                System.currentTimeMillis() - it.lastModified() > 3_600_000L
            }?.forEach { it.delete() }

            val originalName = File(file.path).name
            // The nanoTime prefix keeps repeated downloads of the same source name from
            // overwriting each other.
            val outputFile = File(dir, "raw_${System.nanoTime()}_$originalName")

            // Скачать файл
            repo.download(file.path, outputFile, ctl)

            // Видео .mp4 (не фото) проверяем и при необходимости чиним
            if (!file.isPhoto() && originalName.lowercase().endsWith(".mp4")) {
                // If parsing throws, info becomes null, the failure is only logged, and the raw
                // download is returned untouched.
                val info = runCatching { Mp4Atoms.readFileInfo(outputFile) }.getOrNull()
                Logger2.log("mp4", "$originalName: ${info ?: "не разобрать"}")

                // Repair runs only for parsed non-photo ".mp4" names; photos and other extensions
                // skip straight to the final return.
                if (info != null) {
                    // Файл требует исправления — пробуем склеить его в новый
                    if (info.hasFragments) {
                        val fixed = File(dir, "fixed_${System.nanoTime()}_$originalName")
                        // Relocation reports success as a Boolean. A thrown exception is logged
                        // below and counts the same as false.
                        val copyResult = runCatching {
                            Mp4Atoms.relocateMoov(outputFile, fixed)
                        }
                        val e = copyResult.exceptionOrNull()
                        if (e != null)
                            Logger2.log("mp4", "$originalName: склейка упала: ${e.javaClass.simpleName} ${e.message}")

                        // The relocated file is accepted only if relocation returned true and the
                        // result is at least 95% of the download's size. For example, a
                        // 100,000,000-byte download needs at least 95,000,000 bytes. The follow-up
                        // parse is only logged and cannot reject the file.
                        if (copyResult.getOrDefault(false) && fixed.length() >= outputFile.length() * 0.95) {
                            val before = outputFile.length()
                            val after = fixed.length()
                            val verify = runCatching { Mp4Atoms.readFileInfo(fixed) }.getOrNull()
                            Logger2.log("mp4", "$originalName: склеен $before -> $after байт; $verify")
                            // The raw copy is removed so that only the repaired file stays in the
                            // cache.
                            outputFile.delete()
                            return fixed
                        }
                        // The rejected output is deleted before remux, which writes a fresh file
                        // to the same path.
                        fixed.delete()

                        // Склейка не помогла — пересобираем дорожки заново
                        return if (remux(outputFile, fixed)) {
                            outputFile.delete()
                            fixed
                        } else {
                            fixed.delete()
                            outputFile
                        }
                    } else {
                        // Исправляем длительность в заголовке
                        val durationFixed = runCatching { Mp4Atoms.fixDurations(outputFile) }.getOrDefault(false)

                        if (durationFixed) {
                            Logger2.log("mp4", "$originalName: длительность в заголовке исправлена")
                        }
                    }
                }
            }

            return outputFile
        }

        /**
         * Копирует дорожки H.264/HEVC/AAC из [src] в новый контейнер [dst].
         * Возвращает true, если результат не меньше 90% исходного размера.
         */
        private fun remux(src: File, dst: File): Boolean {
            // A single unsupported or MIME-less track makes the whole remux return false before
            // the muxer starts, so mixed files are never partially copied.
            val extractor = MediaExtractor()
            var muxer: MediaMuxer? = null
            // Records whether the muxer was started so that finally stops it only on an abnormal
            // exit. It is reset after the normal stop so stop is not called twice.
            var started = false
            try {
                extractor.setDataSource(src.path)
                val trackMap = HashMap<Int, Int>()
                val output = MediaMuxer(dst.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                muxer = output
                // Starts at 2 MiB, which is 2,097,152 bytes, and grows to the largest
                // KEY_MAX_INPUT_SIZE of any track. For example, a track declaring 3,000,000 raises
                // it to 3,000,000, so no single sample overflows the buffer.
                var bufferSize = 2 * 1024 * 1024
                for (track in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(track)
                    // Returning here still runs finally, which releases the muxer and extractor.
                    // The caller deletes any file left at dst.
                    val mime = format.getString(MediaFormat.KEY_MIME) ?: return false
                    if (mime != "video/avc" && mime != "video/hevc" && mime != "audio/mp4a-latm") {
                        Logger2.log("mp4", "${src.name}: дорожка $mime не поддерживается — берём исходный")
                        return false
                    }
                    extractor.selectTrack(track)
                    // Maps the extractor's track index to the muxer's index, because
                    // writeSampleData needs the muxer's index while samples report the extractor's
                    // index.
                    trackMap[track] = output.addTrack(format)
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                    }
                }
                // A source with no tracks returns false without ever starting the muxer.
                if (trackMap.isEmpty()) return false
                output.start()
                started = true

                // One heap buffer is reused for every sample. readSampleData overwrites it from
                // offset 0 each time, and info.size limits how much is written.
                val buffer = ByteBuffer.allocate(bufferSize)
                val info = MediaCodec.BufferInfo()
                while (true) {
                    // A negative index means the extractor has no more samples. Samples from all
                    // selected tracks arrive interleaved in the extractor's order.
                    val trackIndex = extractor.sampleTrackIndex
                    if (trackIndex < 0) break
                    info.offset = 0
                    info.size = extractor.readSampleData(buffer, 0)
                    if (info.size < 0) break
                    info.presentationTimeUs = extractor.sampleTime
                    // Only the sync flag is carried over, as a key-frame flag; all other sample
                    // flags are written as 0.
                    info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                        MediaCodec.BUFFER_FLAG_KEY_FRAME
                    } else {
                        0
                    }
                    // Only selected tracks produce samples, and every selected track was mapped
                    // above, so getValue finds an entry.
                    output.writeSampleData(trackMap.getValue(trackIndex), buffer, info)
                    extractor.advance()
                }
                output.stop()
                started = false

                // The output must reach 90% of the source size. For example, a 50,000,000-byte
                // source needs at least 45,000,000 bytes, and anything smaller is logged as
                // incomplete and rejected.
                val ok = dst.length() >= src.length() * 0.9
                Logger2.log(
                    "mp4",
                    "пересборка ${src.name}: ${src.length()} -> ${dst.length()} байт, дорожек=${trackMap.size}, " +
                        (if (ok) "OK" else "НЕПОЛНАЯ — берём исходный")
                )
                return ok
            } catch (e: Exception) {
                Logger2.log("mp4", "пересборка ${src.name} не удалась: ${e.javaClass.simpleName} ${e.message}")
                return false
            } finally {
                if (started) {
                    // Failures while stopping or releasing are swallowed, so cleanup never
                    // replaces the method's result.
                    runCatching { muxer?.stop() }
                }
                runCatching { muxer?.release() }
                runCatching { extractor.release() }
            }
        }

        /**
         * Вырезает из ролика отрезок, скачивая по возможности только нужные байты.
         * Возвращает файл и признак того, что это вырезанный отрезок (false — ролик целиком).
         */
        @JvmStatic
        @Throws(IOException::class, InterruptedException::class)
        fun downloadClip(
            ctx: Context,
            repo: CameraDownloader,
            file: SourceFile,
            startSec: Double,
            endSec: Double,
            durationSec: Double,
            ctl: DownloadTask,
        ): Pair<File, Boolean> {
            val path = file.path
            // These clip files are not cleaned here; they age out through downloadVideo's one-hour
            // cleanup of the same folder.
            val cacheOut = File(ctx.cacheDir, "dl").apply { mkdirs() }
            val out = File(cacheOut, "clip_${System.nanoTime()}.mp4")
            try {
                // Reads the recording through ranged requests so that only the header and the
                // planned byte span are fetched. A RangeNotSupportedException from this path
                // switches to the full-download branch below.
                val src = HttpRangeSource(repo, path, ctl)
                val plan = Mp4Utils.readVideoInfo(src, startSec, endSec, durationSec)
                // The logged size is (endOffset - startOffset + header size) / 1024. For example, a
                // 4,096-byte header plus a 1,048,576-byte range logs 1028 KB.
                Logger2.log("clip", String.format(
                    "$path: отрезок %.1f–%.1f с, качаем %d КБ из %d КБ",
                    plan.startSec, plan.endSec,
                    (plan.endOffset - plan.startOffset + plan.header.size) / 1024L,
                    src.size() / 1024L))
                // Writes the cut segment into out, passing the cache folder and a progress
                // callback built from ctl.
                Mp4Utils.cutClip(src, plan, cacheOut, out, ControlCallback(1, ctl))
                return Pair(out, true)
            } catch (e: RangeNotSupportedException) {
                // Fallback: downloads the full recording, then cuts the segment from the local
                // copy with the same readVideoInfo and cutClip steps.
                Logger2.log("clip", "$path: регистратор не отдаёт части файла — качаем целиком и режем на телефоне")
                val raw = File(cacheOut, "raw_${System.nanoTime()}.mp4")
                val result: Pair<File, Boolean>
                // finally deletes the raw download on every outcome. The whole-video copy is made
                // first, so it survives the deletion.
                try {
                    repo.download(path, raw, ctl)
                    val source = FileSource(raw)
                    result = try {
                        // A NotFragmentedException thrown here is handled by the inner catch, not
                        // by the outer catch further down, because a catch clause does not handle
                        // exceptions thrown inside a sibling handler.
                        Mp4Utils.cutClip(source, Mp4Utils.readVideoInfo(source, startSec, endSec, durationSec), cacheOut, out, NoArgCallback(5))
                        Pair(out, true)
                    } catch (e: NotFragmentedException) {
                        // Вырезать не получилось — отдаём копию ролика целиком
                        val whole = File(cacheOut, "whole_${System.nanoTime()}.mp4")
                        // Copies rather than renames, because raw is deleted in finally; the
                        // nanoTime name keeps this target from existing already.
                        raw.copyTo(whole)
                        Pair(whole, false)
                    }
                } finally {
                    raw.delete()
                }
                return result
            } catch (e: NotFragmentedException) {
                // Reached only when the ranged path reports a non-fragmented video. downloadVideo
                // then fetches the whole file again with its own MP4 repair and cache cleanup.
                Logger2.log("clip", "$path: ролик не фрагментированный — сохраняем целиком")
                val raw = downloadVideo(ctx, repo, file, ctl)
                return Pair(raw, false)
            }
        }

        /**
         * API 29+ → MediaStore (Pictures или Movies);
         * до 29 → публичная папка Pictures/Movies и [MediaScannerConnection].
         */
        @JvmStatic
        @Throws(IOException::class)
        fun saveToGallery(ctx: Context, r: File, name: String, isPhoto: Boolean): Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Chooses the image or video collection on the primary external volume according
                // to isPhoto.
                val collection =
                    if (isPhoto) MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    else MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                // Files go into a "Drive Recorder" subfolder of Pictures or Movies. IS_PENDING 1
                // keeps the entry hidden from other apps until the copy below finishes.
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        if (isPhoto) "image/jpeg" else "video/mp4"
                    )
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        (if (isPhoto) Environment.DIRECTORY_PICTURES
                        else Environment.DIRECTORY_MOVIES) + "/Drive Recorder"
                    )
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                // A null insert result becomes an IllegalStateException through error().
                val u = ctx.contentResolver.insert(collection, values)
                    ?: error("не удалось создать файл")
                try {
                    // A null stream throws NullPointerException at !!. That, like any copy
                    // failure, is caught below, so the pending row is deleted before the exception
                    // propagates.
                    ctx.contentResolver.openOutputStream(u)!!
                        .use { out -> r.inputStream().use { it.copyTo(out, 64 * 1024) } }
                    // Clears the original values so the update changes only IS_PENDING, to 0,
                    // which makes the finished entry visible.
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    ctx.contentResolver.update(u, values, null, null)
                } catch (e: Exception) {
                    // Removes the half-written entry, so a failed save leaves no pending row
                    // behind, then rethrows the original exception.
                    ctx.contentResolver.delete(u, null, null)
                    throw e
                }
                u
            } else {
                // Before Q, the file is written directly into the public Pictures or Movies
                // folder, in the same "Drive Recorder" subfolder.
                val parent = File(
                    Environment.getExternalStoragePublicDirectory(
                        if (isPhoto) Environment.DIRECTORY_PICTURES
                        else Environment.DIRECTORY_MOVIES
                    ), "Drive Recorder"
                ).apply { mkdirs() }
                val out = File(parent, name)
                // copyTo without overwrite throws when the target already exists. Checking
                // existence first ensures a failure deletes only a file this call created, never a
                // file that was already there.
                val existed = out.exists()
                try {
                    r.copyTo(out)
                } catch (e: Exception) {
                    if (!existed) out.delete(); throw e
                }
                // Asks the media scanner to index the new file, with no MIME type and no callback.
                // The Uri below is returned without waiting for the scan to finish.
                MediaScannerConnection.scanFile(
                    ctx,
                    arrayOf(out.absolutePath),
                    null,
                    null
                )
                Uri.fromFile(out)
            }

        @JvmStatic
        fun u(first: Any?, second: Any?): Ik0 {
            var map = first as Ik0
            val other = second as Ik0
            if (!other.isEmpty()) {
                if (!map.d) {
                    if (map.isEmpty()) {
                        map = Ik0()
                    } else {
                        map = Ik0(map)
                        map.d = true
                    }
                }
                map.a()
                if (!other.isEmpty()) {
                    map.putAll(other)
                }
            }
            return map
        }

        @JvmStatic
        @Synchronized
        fun v() {
            // Synchronized, so concurrent first calls create only one mode-0 instance; later calls
            // leave e unchanged.
            if (e == null) {
                e = IB0(0)
            }
        }
    }
}
