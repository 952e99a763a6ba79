package unnamed;

/**
 * One step of a bitsliced cipher. The implementations work on the CipherState they were built
 * with; the two arrays are part of the signature only.
 */
interface BlockTransform {

    void transform(byte[] input, byte[] output);
}
