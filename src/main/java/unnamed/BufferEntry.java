package unnamed;

/** An entry of a ChannelBuffer as its drain frame holds it (no members used). */
public interface BufferEntry {
}
