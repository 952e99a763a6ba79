/*
 * Applies one fixed round of bitwise mixing to the word fields of a CipherState that it shares
 * with whoever constructed it. The constructor only keeps the CipherState reference, and transform
 * then runs one long straight-line sequence of AND, OR, XOR and NOT steps that read and overwrite
 * those fields. Many fields serve in turn as temporaries and as lasting results, so the outcome
 * depends strictly on statement order. The two byte arrays passed to transform are ignored: the
 * values the fields hold before the call fully determine the values they hold after it.
 */
package unnamed;

/**
 * Implements BlockTransform by changing a CipherState rather than transforming bytes, so two
 * instances built over the same CipherState act on the same fields, and each call changes what the
 * next call sees.
 */
final class PermutationRound implements BlockTransform {

    /**
     * Held by reference and never replaced after construction; every read and write in transform
     * goes through it, and a null reference makes transform fail with a NullPointerException at its
     * first statement.
     */
    private final CipherState state;

    /**
     * Stores the given state without copying it, so changes made by transform are visible to every
     * other holder of the same CipherState object.
     */
    PermutationRound(CipherState cipherState)
    {
        this.state = cipherState;
    }

    // Mixes the shared state words in place with a fixed sequence of bitwise
    // operations; the byte arrays are neither read nor written here.
    @Override
    public final void transform(final byte[] input, final byte[] output)
    {
        // The first two steps fold s149 into s131 through s405, so s131 ends as old s131 ^ s405 ^
        // s149. For example, s405 = 0b1100, s149 = 0b1010 and s131 = 0b0001 give s405 = 0b0110 and
        // then s131 = 0b0111. The third step overwrites s405, so the intermediate XOR survives
        // only inside s131.
        state.s405 ^= state.s149;
        state.s131 ^= state.s405;
        // s405 and s215 receive the same value here, as do s248 and s326 below. They start as
        // copies but are later combined with different terms (s405 with s410, s215 with s144, s248
        // with s219, s326 with s139), so each must stay a separate field.
        state.s405 = state.s131 & state.s147;
        state.s215 = state.s131 & state.s147;
        state.s248 = state.s131 & ~state.s147;
        state.s326 = state.s131 & ~state.s147;
        // s306 = s243 & s310 is kept in a field because it is used twice: first to build s251, and
        // then, after s341 absorbs it, it is masked with ~s237 and reused. Only &, |, ^ and ~
        // appear in this method, so each bit position of every field is computed independently of
        // the others.
        state.s306 = state.s243 & state.s310;
        state.s251 = state.s306 & state.s329;
        state.s251 = state.s249 ^ state.s251;
        state.s251 = state.s251 & ~state.s110;
        state.s251 = state.s311 ^ state.s251;
        state.s251 = state.s211 | state.s251;
        state.s251 = state.s149 ^ state.s251;
        // s127 takes the s251 chain and then, together with s105 and s135, produces a table of
        // AND, XOR, OR and AND-NOT forms in s251, s149, s311, s249, s320, s338, s228, s404, s206
        // and s321, which the s151 section further down consumes.
        state.s127 ^= state.s251;
        state.s251 = state.s127 & state.s105;
        state.s149 = state.s127 ^ state.s105;
        state.s311 = state.s135 | state.s149;
        state.s249 = state.s105 | state.s127;
        state.s320 = state.s127 & ~state.s105;
        // s338 = s105 | (s127 & ~s105) equals s105 | s127; for s105 = 0b1100 and s127 = 0b1010
        // this gives 0b1110. s206 = s105 & ~s228 with s228 = s105 & ~s127 reduces to s105 & s127,
        // here 0b1000.
        state.s338 = state.s105 | state.s320;
        state.s228 = state.s105 & ~state.s127;
        state.s404 = state.s135 | state.s228;
        state.s206 = state.s105 & ~state.s228;
        state.s321 = state.s135 | state.s206;
        // Chained XORs carry s306 into s341, then s341 into s343, then s343 into s301. Each step
        // reads the value the step before it just updated, so their order fixes what s301
        // accumulates.
        state.s341 ^= state.s306;
        state.s343 ^= state.s341;
        state.s301 ^= state.s343;
        // s306 is masked and mixed with s112 before s112 itself is overwritten on the next line.
        // Swapping these two statements would feed the new s112 back into s306.
        state.s306 = state.s306 & ~state.s237;
        state.s306 ^= state.s112;
        // s112 = (s329 & ~s306) ^ s400 then flows through s244, s212 and finally s113, each XOR
        // reading the field just updated.
        state.s112 = state.s329 & ~state.s306;
        state.s112 ^= state.s400;
        state.s244 ^= state.s112;
        state.s212 ^= state.s244;
        state.s113 ^= state.s212;
        state.s346 ^= state.s306;
        state.s346 = state.s211 | state.s346;
        state.s346 ^= state.s301;
        // s141 absorbs the s346 chain. The four fields below then split s330 by s141: s346 and
        // s301 both hold s330 & s141, while s306 and s212 both hold s330 & ~s141. Each pair
        // diverges later when its members are mixed with different values.
        state.s141 ^= state.s346;
        state.s346 = state.s330 & state.s141;
        state.s301 = state.s330 & state.s141;
        state.s306 = state.s330 & ~state.s141;
        state.s212 = state.s330 & ~state.s141;
        state.s348 ^= state.s221;
        state.s128 ^= state.s348;
        // An OR followed by an XOR with the same s145 leaves s107 & ~s145, because where s145 is 1
        // the OR forces a 1 and the XOR clears it. For s107 = 0b1100 and s145 = 0b1010 this is
        // 0b1110 ^ 0b1010 = 0b0100.
        state.s107 = state.s107 | state.s145;
        state.s107 ^= state.s145;
        state.s236 ^= state.s107;
        state.s347 ^= state.s236;
        state.s347 = state.s347 & ~state.s137;
        state.s347 ^= state.s128;
        // s124 receives the s347 chain and then acts as the mask for the next block, which ANDs it
        // or its complement with s309, s209, s250, s304, s132 and s220 to build many terms. s124
        // itself is changed only once more, near the end of the method.
        state.s124 ^= state.s347;
        state.s347 = state.s124 & state.s309;
        state.s347 ^= state.s132;
        // (s124 & s209) ^ s209 equals s209 & ~s124, since the bits where s124 is 1 cancel. For
        // s124 = 0b1100 and s209 = 0b1010 this is 0b1000 ^ 0b1010 = 0b0010. The same pattern gives
        // s304 & ~s124 for s348 a few steps below.
        state.s128 = state.s124 & state.s209;
        state.s128 ^= state.s209;
        state.s128 = state.s128 & ~state.s108;
        state.s128 ^= state.s250;
        // s116 is ORed in while the s128 chain is still incomplete, and the s348 term is XORed in
        // afterwards, so the OR applies only to the part built before it.
        state.s128 = state.s116 | state.s128;
        state.s236 = state.s124 & state.s250;
        state.s236 ^= state.s407;
        state.s348 = state.s124 & state.s304;
        state.s348 ^= state.s304;
        state.s348 ^= state.s108;
        state.s128 ^= state.s348;
        state.s348 = state.s124 & ~state.s250;
        state.s348 ^= state.s220;
        state.s348 ^= state.s108;
        state.s334 ^= state.s348;
        state.s348 = state.s124 & ~state.s132;
        state.s348 ^= state.s250;
        state.s221 = state.s124 & ~state.s209;
        state.s221 ^= state.s407;
        state.s244 = state.s124 & ~state.s220;
        state.s244 ^= state.s129;
        state.s244 = state.s108 & state.s244;
        state.s244 ^= state.s309;
        state.s332 ^= state.s244;
        // s332 is XORed with s244 and then ORed with s140, so every bit set in s140 comes out set
        // regardless of s244.
        state.s332 = state.s332 | state.s140;
        state.s244 = state.s124 & state.s209;
        state.s244 ^= state.s220;
        state.s244 = state.s244 & ~state.s108;
        state.s244 ^= state.s236;
        // s229 is masked by ~s140 before s334 is folded in. The result goes into s317, which
        // drives the next block of combinations with s303, s204 and s119.
        state.s229 ^= state.s244;
        state.s229 = state.s229 & ~state.s140;
        state.s229 ^= state.s334;
        state.s317 ^= state.s229;
        // These steps fill many fields with AND, AND-NOT, OR and XOR forms of s317, s303, s204,
        // s119 and s121. Several pairs, such as s244 and s236 here, start with the same value and
        // are later XORed with different terms, so neither can stand in for the other.
        state.s229 = state.s204 & ~state.s317;
        state.s334 = state.s303 & ~state.s317;
        state.s244 = state.s204 & state.s334;
        state.s236 = state.s204 & state.s334;
        state.s220 = state.s119 & ~state.s317;
        state.s309 = state.s317 & ~state.s303;
        state.s315 ^= state.s309;
        state.s309 = state.s204 & state.s309;
        state.s309 ^= state.s303;
        state.s129 = state.s317 & state.s121;
        // s112 briefly holds s317 ^ s303 and is read by the following steps until it is
        // overwritten with s317 & s119. Any step that needs the XOR form must stay between these
        // two assignments.
        state.s112 = state.s317 ^ state.s303;
        state.s400 = state.s112 ^ state.s204;
        state.s343 = state.s204 & state.s112;
        state.s343 ^= state.s317;
        state.s236 ^= state.s112;
        state.s341 = state.s204 & state.s112;
        state.s341 ^= state.s112;
        state.s313 = state.s204 & ~state.s112;
        state.s312 = state.s204 & state.s317;
        state.s312 ^= state.s334;
        state.s334 = state.s204 & state.s317;
        state.s334 ^= state.s112;
        state.s247 = state.s303 | state.s317;
        state.s313 ^= state.s247;
        state.s244 ^= state.s247;
        state.s222 = state.s247 & ~state.s303;
        state.s222 = state.s204 & ~state.s222;
        state.s222 ^= state.s112;
        state.s112 = state.s317 & state.s119;
        state.s241 = state.s204 & state.s317;
        // s214 = s317 & s303 feeds s235, s323, s242 and s126. The s137 section later replaces it
        // with s137 & ~s214, which reads this value.
        state.s214 = state.s317 & state.s303;
        state.s235 = state.s204 & ~state.s214;
        state.s235 ^= state.s214;
        state.s323 = state.s303 & ~state.s214;
        state.s229 ^= state.s323;
        state.s242 = state.s204 & state.s214;
        state.s126 = state.s204 & state.s214;
        state.s126 ^= state.s317;
        state.s224 = state.s124 & ~state.s304;
        state.s224 ^= state.s250;
        // s407 is XORed with s124 and then used in both its OR and its AND-NOT form against s108.
        // s217 and s347 use the same s407 | s108 term but add different values, and s407 itself is
        // rebuilt on top of s221.
        state.s407 ^= state.s124;
        state.s217 = state.s407 | state.s108;
        state.s217 ^= state.s347;
        state.s347 = state.s407 | state.s108;
        state.s347 ^= state.s224;
        state.s347 = state.s116 | state.s347;
        state.s407 = state.s407 & ~state.s108;
        state.s407 ^= state.s221;
        state.s407 = state.s116 | state.s407;
        state.s407 ^= state.s217;
        state.s217 = state.s124 & ~state.s250;
        state.s217 ^= state.s304;
        state.s217 = state.s217 & ~state.s108;
        state.s217 ^= state.s348;
        state.s347 ^= state.s217;
        state.s347 = state.s347 & ~state.s140;
        state.s347 ^= state.s407;
        // s016 takes the result of the s347 chain and is read as an input throughout the s139
        // section. s347 and s407 at once receive new values built from s016, s131 and s147.
        state.s016 ^= state.s347;
        state.s347 = state.s016 | state.s131;
        state.s407 = state.s016 & ~state.s147;
        // s217 here becomes (s124 & ~s250 & ~s108) ^ s221. This differs from the s217 computed a
        // few steps earlier, which s347 has already consumed.
        state.s217 = state.s124 & ~state.s250;
        state.s217 = state.s217 & ~state.s108;
        state.s217 ^= state.s221;
        state.s336 ^= state.s217;
        state.s332 ^= state.s336;
        // s151 receives the accumulated s332 and drives the block below, which ORs or AND-NOTs it
        // with the s105/s127/s135 combinations built at the start.
        state.s151 ^= state.s332;
        state.s332 = state.s151 | state.s127;
        state.s332 ^= state.s338;
        // Both lines split s332 by s135: s336 takes s135 & ~s332 and s332 keeps s332 & ~s135, so
        // the bits where both are set end up in neither.
        state.s336 = state.s135 & ~state.s332;
        state.s332 = state.s332 & ~state.s135;
        state.s217 = state.s320 & ~state.s151;
        state.s217 ^= state.s251;
        state.s217 = state.s217 & ~state.s135;
        state.s217 ^= state.s151;
        state.s221 = state.s151 | state.s249;
        state.s221 ^= state.s206;
        state.s221 = state.s135 & state.s221;
        // (s105 & ~s151) ^ s105 leaves s105 & s151; for s105 = 0b1100 and s151 = 0b1010, 0b0100 ^
        // 0b1100 = 0b1000. The next assignment recomputes s105 & ~s151 because s348 no longer
        // holds it.
        state.s348 = state.s105 & ~state.s151;
        state.s348 ^= state.s105;
        state.s311 ^= state.s348;
        state.s348 = state.s105 & ~state.s151;
        state.s348 ^= state.s149;
        state.s321 ^= state.s348;
        state.s221 ^= state.s348;
        state.s348 = state.s151 | state.s149;
        state.s348 ^= state.s249;
        state.s348 = state.s348 & ~state.s135;
        state.s304 = state.s151 | state.s206;
        state.s304 ^= state.s149;
        state.s224 = state.s151 | state.s320;
        state.s224 ^= state.s149;
        state.s225 = state.s320 & ~state.s151;
        state.s225 ^= state.s127;
        state.s225 = state.s225 & state.s135;
        state.s406 = state.s338 & ~state.s151;
        state.s406 ^= state.s251;
        state.s406 = state.s406 & ~state.s135;
        // s206 is overwritten with s151 | s206 only after s221 and s304 have read its earlier
        // value. s336 then takes this new value before s206 is masked by ~s135 and mixed with
        // s151.
        state.s206 = state.s151 | state.s206;
        state.s206 ^= state.s127;
        state.s336 ^= state.s206;
        state.s206 = state.s206 & ~state.s135;
        state.s206 ^= state.s151;
        state.s251 = state.s151 | state.s320;
        state.s251 ^= state.s127;
        state.s307 = state.s135 & state.s251;
        state.s251 = state.s135 | state.s251;
        state.s251 ^= state.s304;
        state.s249 = state.s151 | state.s249;
        state.s249 ^= state.s320;
        state.s348 ^= state.s249;
        state.s307 ^= state.s249;
        state.s320 = state.s320 & ~state.s151;
        state.s406 ^= state.s320;
        state.s404 ^= state.s320;
        // s149 is the last of the s127/s105 combinations to be rebuilt, after s348, s304 and s224
        // have read its older value. s228 is likewise masked by ~s151 only after s149 has used it.
        state.s149 = state.s149 & ~state.s151;
        state.s149 ^= state.s338;
        state.s149 = state.s149 & ~state.s135;
        state.s149 ^= state.s228;
        state.s228 = state.s228 & ~state.s151;
        state.s332 ^= state.s228;
        // s250 = s124 & s250 & ~s108 feeds s339. s339 is then ORed with s140, so set bits of s140
        // survive, and XORed with s128 before it updates s133.
        state.s250 = state.s124 & state.s250;
        state.s250 = state.s250 & ~state.s108;
        state.s339 ^= state.s250;
        state.s339 = state.s140 | state.s339;
        state.s339 ^= state.s128;
        state.s133 ^= state.s339;
        state.s339 = state.s117 & state.s133;
        // s133 now combines with s141, s330, s344, s117 and s109. The block below stores these
        // combinations in s128, s250, s346, s228, s338, s320, s249 and s304.
        state.s128 = state.s133 & ~state.s141;
        state.s250 = state.s330 & state.s128;
        state.s346 ^= state.s128;
        state.s228 = state.s344 & state.s346;
        state.s338 = state.s344 & state.s346;
        // (s344 & ~s346) ^ s346 equals s344 | s346; for s344 = 0b1100 and s346 = 0b1010 this gives
        // 0b0100 ^ 0b1010 = 0b1110.
        state.s320 = state.s344 & ~state.s346;
        state.s320 ^= state.s346;
        state.s128 = state.s330 & state.s128;
        state.s249 = state.s117 & ~state.s133;
        state.s249 = state.s249 & state.s109;
        // s304 = s133 | s141 updates s306. s240 and s238 must read s306 before it is overwritten
        // with s306 & ~s344.
        state.s304 = state.s133 | state.s141;
        state.s306 ^= state.s304;
        state.s240 = state.s344 & state.s306;
        state.s238 = state.s344 & ~state.s306;
        state.s238 ^= state.s346;
        state.s306 = state.s306 & ~state.s344;
        state.s346 = state.s344 & ~state.s304;
        state.s345 = state.s330 & state.s304;
        state.s346 ^= state.s345;
        state.s345 = state.s304 ^ state.s330;
        state.s345 = state.s345 & ~state.s344;
        state.s239 = state.s330 & ~state.s304;
        state.s239 ^= state.s141;
        state.s338 ^= state.s239;
        state.s239 = state.s304 & ~state.s141;
        // s102 = s239 ^ s330 is split by s344 into s226 (s344 & ~s102) and a new s102 (s344 &
        // s102), so s226 must be computed first.
        state.s102 = state.s239 ^ state.s330;
        state.s226 = state.s344 & ~state.s102;
        state.s102 = state.s344 & state.s102;
        state.s250 ^= state.s239;
        state.s306 ^= state.s250;
        state.s114 ^= state.s250;
        // (s117 & ~s133) ^ s133 equals s117 | s133, so s239 ends as s109 & ~(s117 | s133). For
        // s117 = 0b0100, s133 = 0b0001 and s109 = 0b1111 this gives 0b1010.
        state.s239 = state.s117 & ~state.s133;
        state.s239 ^= state.s133;
        state.s239 = state.s109 & ~state.s239;
        state.s234 = state.s117 & state.s133;
        state.s409 = state.s141 & state.s133;
        state.s409 = state.s330 & state.s409;
        // s410 = s133 ^ s141 is a temporary read by several of the following steps. The same field
        // is reassigned later in the method for unrelated values.
        state.s410 = state.s133 ^ state.s141;
        state.s411 = state.s330 & ~state.s410;
        state.s212 ^= state.s410;
        state.s212 ^= state.s344;
        state.s301 ^= state.s410;
        state.s228 ^= state.s301;
        state.s301 = state.s330 & ~state.s410;
        state.s301 ^= state.s304;
        state.s301 = state.s344 & state.s301;
        // (s330 & ~s410) ^ s410 equals s330 | s410, which is then XORed into s226.
        state.s304 = state.s330 & ~state.s410;
        state.s304 ^= state.s410;
        state.s226 ^= state.s304;
        state.s304 = state.s141 & ~state.s133;
        state.s411 ^= state.s304;
        state.s301 ^= state.s411;
        state.s128 ^= state.s304;
        state.s345 ^= state.s128;
        state.s102 ^= state.s128;
        state.s240 ^= state.s128;
        state.s128 = state.s330 & ~state.s133;
        state.s128 = state.s344 & ~state.s128;
        state.s128 ^= state.s409;
        state.s409 = state.s109 & ~state.s133;
        // s304 must be computed from s208 before s208 is overwritten on the following lines; it
        // gives s201 & ~(s208 & ~s107).
        state.s304 = state.s208 & ~state.s107;
        state.s304 = state.s201 & ~state.s304;
        state.s208 = state.s107 & state.s208;
        state.s208 ^= state.s231;
        state.s304 ^= state.s208;
        state.s245 ^= state.s304;
        // s104 absorbs s245 and from here drives a long stretch. It is ORed, ANDed or AND-NOTed
        // with s342, s337, s150, s329, s331, s118, s230, s227, s403 and others, with s349, s243,
        // s142 and s205 applied as outer masks.
        state.s104 ^= state.s245;
        state.s342 = state.s342 & ~state.s104;
        state.s342 ^= state.s136;
        state.s342 = state.s349 & ~state.s342;
        state.s136 = state.s337 & ~state.s104;
        state.s136 ^= state.s120;
        state.s136 = state.s136 & state.s349;
        state.s245 = state.s150 & state.s104;
        state.s245 = state.s245 & ~state.s243;
        // s304 = s329 & s104 is read twice, once for s208 and once for the new s304, and is
        // replaced with s150 & s329 & s104 only after both reads.
        state.s304 = state.s329 & state.s104;
        state.s208 = state.s150 & state.s304;
        state.s208 = state.s208 & ~state.s243;
        state.s304 = state.s150 & state.s304;
        state.s331 = state.s104 | state.s331;
        state.s331 ^= state.s318;
        state.s118 = state.s104 | state.s118;
        state.s118 ^= state.s328;
        state.s230 = state.s230 & ~state.s104;
        state.s230 ^= state.s216;
        state.s230 = state.s349 & ~state.s230;
        state.s230 ^= state.s331;
        state.s331 = state.s329 & ~state.s104;
        state.s216 = state.s150 & state.s331;
        state.s328 = state.s150 & state.s331;
        state.s304 ^= state.s331;
        state.s304 = state.s304 & ~state.s243;
        // s331 is s329 & ~s104 at this point, so s104 | s331 equals s104 | s329. s318 and s331
        // then both hold s150 & (s104 | s329), and only s331 is XORed with s104 afterwards.
        state.s331 = state.s104 | state.s331;
        state.s318 = state.s150 & state.s331;
        state.s331 = state.s150 & state.s331;
        state.s331 ^= state.s104;
        state.s245 ^= state.s331;
        // s331 is reused for s104 & ~s329, which feeds s216, s231, s107, s201, s410 and s213
        // below.
        state.s331 = state.s104 & ~state.s329;
        state.s216 ^= state.s331;
        state.s216 = state.s243 & state.s216;
        state.s216 ^= state.s104;
        state.s216 = state.s142 & state.s216;
        state.s231 = state.s150 & ~state.s331;
        state.s107 = state.s331 & ~state.s243;
        state.s201 = state.s104 & ~state.s331;
        state.s411 = state.s150 & ~state.s201;
        state.s410 = state.s150 & ~state.s331;
        state.s410 ^= state.s331;
        state.s412 = state.s243 & ~state.s410;
        state.s412 ^= state.s410;
        state.s412 = state.s142 & state.s412;
        state.s107 ^= state.s410;
        state.s213 ^= state.s331;
        state.s213 = state.s142 & ~state.s213;
        state.s213 ^= state.s107;
        state.s213 = state.s205 & ~state.s213;
        // s329 | s104 is recomputed into s107, and s331 becomes s329 | s104 | s243. s107 is then
        // narrowed to (s150 & ~(s329 | s104)) ^ s329.
        state.s107 = state.s329 | state.s104;
        state.s331 = state.s107 | state.s243;
        state.s107 = state.s150 & ~state.s107;
        state.s107 ^= state.s329;
        state.s410 = state.s107 & ~state.s243;
        state.s410 ^= state.s329;
        state.s410 = state.s142 & ~state.s410;
        state.s413 = state.s150 & state.s104;
        state.s413 ^= state.s201;
        state.s201 = state.s413 ^ state.s243;
        state.s413 = state.s413 | state.s243;
        state.s414 = state.s150 & state.s104;
        state.s414 ^= state.s329;
        state.s331 ^= state.s414;
        state.s331 = state.s142 & ~state.s331;
        state.s207 = state.s207 & ~state.s104;
        state.s207 ^= state.s340;
        // s340 = s329 ^ s104 is kept because it is read repeatedly further down, for s414, s201,
        // s411, s231, s318 and s150.
        state.s340 = state.s329 ^ state.s104;
        state.s414 = state.s150 & ~state.s340;
        state.s414 = state.s243 & state.s414;
        state.s414 ^= state.s104;
        state.s414 = state.s142 & ~state.s414;
        state.s414 ^= state.s201;
        state.s201 = state.s340 & ~state.s243;
        state.s201 ^= state.s107;
        state.s201 = state.s142 & state.s201;
        state.s201 ^= state.s208;
        state.s201 = state.s205 & ~state.s201;
        state.s411 ^= state.s340;
        state.s413 ^= state.s411;
        state.s216 ^= state.s413;
        state.s231 ^= state.s340;
        state.s331 ^= state.s231;
        state.s331 = state.s331 & state.s205;
        state.s331 ^= state.s414;
        // s137 takes the s331 result and drives the next block, where most fields are formed as
        // s137 | x or x & ~s137 and then masked with s327 or s113.
        state.s137 ^= state.s331;
        state.s309 = state.s137 | state.s309;
        state.s309 ^= state.s315;
        state.s309 = state.s327 & state.s309;
        state.s242 = state.s137 | state.s242;
        state.s242 ^= state.s236;
        state.s236 = state.s137 | state.s400;
        state.s236 ^= state.s126;
        state.s236 = state.s327 & ~state.s236;
        state.s323 = state.s137 | state.s323;
        state.s323 ^= state.s229;
        state.s247 = state.s137 | state.s247;
        state.s247 ^= state.s315;
        state.s247 = state.s327 & ~state.s247;
        state.s247 ^= state.s323;
        state.s323 = state.s334 & ~state.s137;
        state.s323 ^= state.s222;
        state.s236 ^= state.s323;
        state.s322 = state.s322 & ~state.s137;
        state.s322 ^= state.s119;
        state.s322 = state.s317 | state.s322;
        state.s323 = state.s137 | state.s119;
        state.s323 ^= state.s121;
        state.s323 = state.s317 & state.s323;
        state.s229 = state.s137 | state.s229;
        state.s229 ^= state.s235;
        state.s229 = state.s327 & state.s229;
        state.s235 = state.s308 & ~state.s137;
        state.s235 ^= state.s119;
        state.s341 = state.s137 | state.s341;
        state.s341 ^= state.s400;
        // s314 = (s137 | s314) ^ s121 is XORed into s112, which is then replaced by s113 & ~s112.
        // s112 keeps being extended until it is combined with s150.
        state.s314 = state.s137 | state.s314;
        state.s314 ^= state.s121;
        state.s112 ^= state.s314;
        state.s112 = state.s113 & ~state.s112;
        state.s400 = state.s137 | state.s335;
        state.s400 ^= state.s350;
        state.s220 ^= state.s400;
        state.s220 = state.s113 & ~state.s220;
        state.s129 ^= state.s400;
        state.s400 = state.s244 ^ state.s137;
        state.s400 = state.s327 & ~state.s400;
        state.s400 ^= state.s244;
        state.s244 = state.s137 | state.s119;
        state.s244 ^= state.s105;
        state.s350 = state.s244 & ~state.s317;
        state.s350 ^= state.s105;
        state.s350 = state.s113 & state.s350;
        state.s322 ^= state.s244;
        state.s220 ^= state.s322;
        // s322 and s220 split the same s220 by s319: s322 keeps s220 & s319 and s220 becomes s319
        // | s220. The AND must read s220 before the OR overwrites it.
        state.s322 = state.s220 & state.s319;
        state.s220 = state.s319 | state.s220;
        state.s241 = state.s241 & state.s137;
        state.s241 = state.s327 & ~state.s241;
        state.s241 ^= state.s242;
        state.s308 = state.s308 & ~state.s137;
        state.s308 ^= state.s335;
        state.s308 = state.s317 | state.s308;
        state.s308 ^= state.s235;
        state.s112 ^= state.s308;
        state.s308 = state.s319 | state.s112;
        state.s112 = state.s112 & state.s319;
        // (s137 | s119) ^ s119 equals s137 & ~s119. s119 is then overwritten with (s235 | s317) ^
        // s314, so any step that needs the old s119 must come before this point.
        state.s235 = state.s137 | state.s119;
        state.s235 ^= state.s119;
        state.s119 = state.s235 | state.s317;
        state.s119 ^= state.s314;
        state.s350 ^= state.s119;
        state.s322 ^= state.s350;
        // s202, s211 and s223 receive the final combinations of the s137 section. s112 is XORed
        // with s150, which at this point still holds the value it had on entry.
        state.s202 ^= state.s322;
        state.s220 ^= state.s350;
        state.s211 ^= state.s220;
        state.s323 ^= state.s235;
        state.s323 = state.s113 & ~state.s323;
        state.s323 ^= state.s129;
        state.s308 ^= state.s323;
        state.s223 ^= state.s308;
        state.s112 ^= state.s323;
        state.s112 ^= state.s150;
        state.s214 = state.s137 & ~state.s214;
        state.s214 ^= state.s334;
        state.s309 ^= state.s214;
        state.s312 = state.s312 & ~state.s137;
        state.s312 ^= state.s313;
        state.s312 = state.s327 & ~state.s312;
        state.s334 = state.s137 | state.s334;
        state.s334 ^= state.s204;
        state.s229 ^= state.s334;
        state.s343 = state.s343 & ~state.s137;
        state.s343 = state.s327 & ~state.s343;
        state.s343 ^= state.s341;
        state.s318 ^= state.s340;
        state.s304 ^= state.s318;
        state.s410 ^= state.s304;
        state.s201 ^= state.s410;
        // s300 receives the s201 result and drives the next block together with s111, s135, s103
        // and s127. Most fields are built as x & ~s300, s111 & x or s103 | x and then masked with
        // s127 or s330.
        state.s300 ^= state.s201;
        state.s219 ^= state.s300;
        state.s219 = state.s219 & ~state.s103;
        state.s201 = state.s111 & ~state.s300;
        state.s201 ^= state.s300;
        state.s201 = state.s127 & state.s201;
        state.s410 = state.s111 & ~state.s300;
        // s304 = s135 ^ s300 is needed twice: here for s318, and again when s350 is rebuilt near
        // the end of this block.
        state.s304 = state.s135 ^ state.s300;
        state.s318 = state.s111 & ~state.s304;
        state.s341 = state.s111 & state.s300;
        state.s334 = state.s127 & ~state.s300;
        state.s313 = state.s135 | state.s300;
        state.s219 ^= state.s313;
        state.s219 = state.s127 & state.s219;
        state.s214 = state.s313 & ~state.s103;
        state.s323 = state.s313 ^ state.s111;
        state.s308 = state.s111 & state.s313;
        state.s318 ^= state.s313;
        state.s318 = state.s103 & ~state.s318;
        // s129 is rebuilt from s111, s313 and s300, masked with s103 and XORed with s323, the s313
        // ^ s111 value saved just before. s323 is then reused for s111 & ~s313 & ~s103.
        state.s129 = state.s111 & state.s313;
        state.s129 ^= state.s300;
        state.s129 = state.s103 | state.s129;
        state.s129 ^= state.s323;
        state.s323 = state.s111 & ~state.s313;
        state.s323 = state.s323 & ~state.s103;
        state.s313 = state.s313 & ~state.s300;
        state.s410 ^= state.s313;
        state.s235 = state.s103 | state.s410;
        state.s144 ^= state.s410;
        state.s144 = state.s127 & state.s144;
        // s410 = s300 & s135 is read by s401, s308, s218, s318 and s341 before it is XORed with
        // s111.
        state.s410 = state.s300 & state.s135;
        state.s401 ^= state.s410;
        state.s401 = state.s401 & ~state.s103;
        state.s401 ^= state.s313;
        state.s308 ^= state.s410;
        state.s313 = state.s103 | state.s308;
        state.s218 ^= state.s410;
        state.s220 = state.s218 & ~state.s103;
        state.s350 = state.s103 | state.s218;
        state.s350 = state.s127 & ~state.s350;
        state.s350 ^= state.s401;
        state.s350 = state.s330 & ~state.s350;
        state.s401 = state.s218 & ~state.s103;
        state.s401 ^= state.s410;
        state.s218 = state.s218 & ~state.s103;
        state.s218 ^= state.s308;
        state.s218 = state.s127 & state.s218;
        state.s218 ^= state.s318;
        state.s218 = state.s330 & ~state.s218;
        state.s318 = state.s111 & state.s410;
        state.s318 ^= state.s410;
        state.s341 ^= state.s410;
        state.s235 ^= state.s341;
        state.s334 ^= state.s235;
        state.s218 ^= state.s334;
        // s140 is updated with s218, so all later reads of s140 in this method, such as the s108
        // and s148 splits, see this new value.
        state.s140 ^= state.s218;
        state.s410 ^= state.s111;
        state.s220 ^= state.s410;
        state.s220 = state.s127 & ~state.s220;
        state.s220 ^= state.s129;
        state.s129 = state.s410 & ~state.s103;
        state.s129 ^= state.s318;
        state.s129 = state.s127 & state.s129;
        state.s129 ^= state.s401;
        state.s129 = state.s330 & ~state.s129;
        state.s129 ^= state.s220;
        // s329 changes here for the first time after being read throughout the earlier sections.
        // Later steps that read s329, such as the s404 and s312 splits, use the new value.
        state.s329 ^= state.s129;
        state.s214 ^= state.s410;
        state.s219 ^= state.s214;
        state.s350 ^= state.s219;
        state.s146 ^= state.s350;
        state.s350 = state.s300 & ~state.s135;
        state.s219 = state.s111 & state.s350;
        state.s219 ^= state.s135;
        state.s323 ^= state.s219;
        state.s144 ^= state.s323;
        state.s144 = state.s330 & state.s144;
        state.s350 = state.s111 & state.s350;
        state.s350 ^= state.s304;
        state.s313 ^= state.s350;
        state.s201 ^= state.s313;
        state.s144 ^= state.s201;
        state.s134 ^= state.s144;
        // s150 is XORed with s340 and s243, and its contribution here reaches s115 through s412
        // and s213 before the s139 section overwrites s150.
        state.s150 ^= state.s340;
        state.s150 ^= state.s243;
        state.s412 ^= state.s150;
        state.s213 ^= state.s412;
        state.s115 ^= state.s213;
        // s302 = (s302 & ~s115) ^ s204 is held for the s307 chain in the s139 section.
        state.s302 = state.s302 & ~state.s115;
        state.s302 ^= state.s204;
        state.s213 = state.s104 | state.s227;
        state.s213 ^= state.s325;
        state.s213 = state.s349 & ~state.s213;
        state.s213 ^= state.s118;
        state.s213 = state.s213 & ~state.s324;
        state.s227 = state.s104 & ~state.s227;
        state.s403 = state.s403 & ~state.s104;
        state.s403 = state.s349 & ~state.s403;
        state.s403 ^= state.s207;
        // s351 is overwritten only later, in the s139 section, so this read sees the value s351
        // had on entry.
        state.s207 = state.s104 & ~state.s351;
        state.s207 ^= state.s337;
        state.s207 = state.s349 & ~state.s207;
        state.s408 = state.s408 & ~state.s104;
        state.s342 ^= state.s408;
        state.s342 = state.s324 | state.s342;
        state.s305 = state.s104 | state.s305;
        state.s305 ^= state.s017;
        state.s333 ^= state.s305;
        state.s213 ^= state.s333;
        // s143 collects s213 and splits the s127/s105/s151 combinations through s143 | x and x &
        // ~s143, with s319 as an outer mask. The results of this section land in s108, s122, s404
        // and s148.
        state.s143 ^= state.s213;
        state.s321 = state.s321 & ~state.s143;
        state.s321 ^= state.s332;
        state.s321 = state.s319 | state.s321;
        state.s348 = state.s348 & ~state.s143;
        state.s348 ^= state.s336;
        state.s149 = state.s143 | state.s149;
        state.s149 ^= state.s221;
        state.s321 ^= state.s149;
        state.s108 ^= state.s321;
        // The next seven fields hold every two-input combination of s108 and s140. For s108 =
        // 0b1100 and s140 = 0b1010: s321 = 0b1110, s149 and s221 = 0b0100, s336 = 0b1000, s332 and
        // s213 = 0b0010, and s333 = 0b0110.
        state.s321 = state.s108 | state.s140;
        state.s149 = state.s321 & ~state.s140;
        state.s221 = state.s108 & ~state.s140;
        state.s336 = state.s108 & state.s140;
        state.s332 = state.s140 & ~state.s336;
        state.s213 = state.s140 & ~state.s108;
        state.s333 = state.s108 ^ state.s140;
        state.s305 = state.s143 | state.s224;
        state.s305 ^= state.s224;
        state.s305 = state.s319 | state.s305;
        state.s305 ^= state.s348;
        state.s122 ^= state.s305;
        state.s311 = state.s311 & ~state.s143;
        state.s311 ^= state.s206;
        state.s311 = state.s319 | state.s311;
        state.s225 = state.s143 | state.s225;
        state.s225 ^= state.s307;
        state.s404 = state.s143 | state.s404;
        state.s404 ^= state.s406;
        state.s404 = state.s404 & ~state.s319;
        state.s404 ^= state.s225;
        // s404 is XORed with s205 while s205 still holds its incoming value; s205 is overwritten
        // only in the last lines of the method.
        state.s404 ^= state.s205;
        state.s225 = state.s404 & state.s112;
        state.s406 = state.s112 ^ state.s404;
        state.s406 = state.s329 & ~state.s406;
        state.s217 = state.s217 & ~state.s143;
        state.s217 ^= state.s251;
        state.s311 ^= state.s217;
        state.s148 ^= state.s311;
        // s311 = s148 & ~s140, and s217 = (s148 & ~s140) ^ s140, which equals s148 | s140; s251 =
        // s148 & s140.
        state.s311 = state.s148 & ~state.s140;
        state.s217 = state.s148 & ~state.s140;
        state.s217 ^= state.s140;
        state.s251 = state.s148 & state.s140;
        state.s402 = state.s104 | state.s402;
        state.s402 ^= state.s351;
        state.s136 ^= state.s402;
        state.s342 ^= state.s136;
        // s139 receives s342 and drives the largest section, combined with s131, s016, s147, s204,
        // s327 and s115. Many fields are reused within it; for example, s118 and s144 each hold
        // several different values in turn.
        state.s139 ^= state.s342;
        state.s342 = state.s131 & ~state.s139;
        state.s342 = state.s016 | state.s342;
        state.s136 = state.s131 & state.s139;
        state.s326 ^= state.s139;
        state.s326 = state.s016 & state.s326;
        state.s402 = state.s139 ^ state.s327;
        state.s402 ^= state.s115;
        state.s351 = state.s204 ^ state.s139;
        state.s307 = state.s327 & ~state.s351;
        state.s351 ^= state.s327;
        state.s206 = state.s327 & ~state.s139;
        state.s206 ^= state.s139;
        state.s305 = state.s115 & state.s139;
        // s348 = s147 | s139 is read by s224 and s408 and by the later s118 and s144 steps. It is
        // reassigned as s139 & ~s147 only after those reads.
        state.s348 = state.s147 | state.s139;
        state.s224 = state.s131 & ~state.s348;
        state.s408 = state.s131 & ~state.s348;
        state.s337 = state.s327 & ~state.s139;
        state.s118 = state.s204 & ~state.s139;
        state.s325 = state.s327 & state.s118;
        state.s325 = state.s115 | state.s325;
        state.s412 = state.s327 & ~state.s118;
        state.s150 = state.s327 & state.s118;
        state.s150 ^= state.s118;
        state.s150 = state.s115 & state.s150;
        state.s150 = state.s131 | state.s150;
        // s118 becomes s139 | (s204 & ~s139), which equals s139 | s204, before s340 and s307 read
        // it.
        state.s118 = state.s139 | state.s118;
        state.s340 = state.s118 ^ state.s327;
        state.s340 = state.s115 & state.s340;
        state.s307 ^= state.s118;
        state.s118 = state.s131 & state.s139;
        state.s118 ^= state.s348;
        state.s144 = state.s147 & state.s139;
        state.s144 = state.s131 & state.s144;
        state.s144 ^= state.s139;
        state.s201 = state.s147 ^ state.s139;
        state.s313 = state.s131 & state.s201;
        state.s313 ^= state.s139;
        state.s350 = state.s016 & ~state.s313;
        state.s313 = state.s016 | state.s313;
        // s323 and s304 receive the same value, (s131 & ~s201) & ~s016. Only s304 is XORed with
        // s144 at once, while s323 is mixed with s214 later.
        state.s304 = state.s131 & ~state.s201;
        state.s323 = state.s304 & ~state.s016;
        state.s304 = state.s304 & ~state.s016;
        state.s304 ^= state.s144;
        state.s144 = state.s147 & ~state.s139;
        state.s219 = state.s139 | state.s144;
        state.s214 = state.s131 & state.s219;
        state.s248 ^= state.s219;
        state.s219 = state.s131 & ~state.s144;
        state.s219 ^= state.s201;
        state.s215 ^= state.s144;
        state.s201 = state.s215 & ~state.s016;
        state.s201 ^= state.s219;
        state.s215 ^= state.s016;
        state.s408 ^= state.s144;
        state.s219 = state.s408 & ~state.s016;
        state.s219 ^= state.s118;
        state.s408 = state.s408 & ~state.s016;
        state.s118 = state.s131 & ~state.s144;
        state.s144 = state.s131 & ~state.s144;
        state.s144 ^= state.s348;
        state.s144 = state.s016 | state.s144;
        state.s144 ^= state.s248;
        // s410 = s139 & ~(s139 & ~s147) equals s139 & s147; for s139 = 0b1100 and s147 = 0b1010
        // that is 0b1000. It is XORed into s405, s313 and s136, and s405 then carries it on into
        // s347 and s342.
        state.s348 = state.s139 & ~state.s147;
        state.s410 = state.s139 & ~state.s348;
        state.s405 ^= state.s410;
        state.s347 ^= state.s405;
        state.s342 ^= state.s405;
        state.s313 ^= state.s410;
        state.s136 ^= state.s410;
        state.s350 ^= state.s136;
        state.s136 = state.s016 | state.s136;
        state.s214 ^= state.s348;
        state.s323 ^= state.s214;
        state.s214 = state.s131 & state.s348;
        state.s214 = state.s214 & ~state.s016;
        state.s214 ^= state.s224;
        state.s118 ^= state.s348;
        state.s408 ^= state.s118;
        state.s326 ^= state.s118;
        state.s118 = state.s131 & ~state.s139;
        state.s118 ^= state.s139;
        state.s118 = state.s016 & ~state.s118;
        state.s118 ^= state.s248;
        // s248 holds s204 & s139 for s348, s246 and s412, and only afterwards is reassigned to
        // s139 | s204.
        state.s248 = state.s204 & state.s139;
        state.s348 = state.s327 & state.s248;
        state.s246 ^= state.s248;
        state.s246 = state.s246 & ~state.s115;
        state.s246 ^= state.s307;
        state.s246 = state.s246 & ~state.s131;
        state.s412 ^= state.s248;
        state.s412 = state.s412 & ~state.s131;
        state.s248 = state.s139 | state.s204;
        state.s337 ^= state.s248;
        state.s337 = state.s337 | state.s115;
        state.s337 ^= state.s206;
        state.s307 = state.s248 | state.s131;
        state.s307 ^= state.s348;
        // s123 appears only as an outer mask in this section, applied either as & ~s123 or as s123
        // | x. It decides per bit whether the s307, s412 and s305 chains are cleared or forced to
        // ones before they are combined.
        state.s307 = state.s307 & ~state.s123;
        state.s348 = state.s139 & ~state.s204;
        state.s224 = state.s327 & ~state.s348;
        state.s224 ^= state.s248;
        state.s412 ^= state.s224;
        state.s412 = state.s412 | state.s123;
        state.s340 ^= state.s224;
        state.s150 ^= state.s340;
        state.s340 = state.s327 & ~state.s348;
        state.s224 = state.s115 & ~state.s340;
        state.s224 ^= state.s206;
        state.s224 = state.s224 & ~state.s131;
        state.s340 = state.s340 & ~state.s115;
        state.s340 ^= state.s351;
        state.s224 ^= state.s340;
        state.s307 ^= state.s224;
        state.s130 ^= state.s307;
        state.s307 = state.s327 & state.s348;
        state.s307 = state.s131 | state.s307;
        state.s307 ^= state.s302;
        state.s307 = state.s123 | state.s307;
        state.s348 = state.s327 & state.s348;
        state.s348 ^= state.s204;
        state.s302 = state.s115 & ~state.s348;
        state.s302 ^= state.s204;
        state.s302 = state.s131 | state.s302;
        state.s302 ^= state.s402;
        state.s307 ^= state.s302;
        // s243 is read here with its incoming value. It is overwritten only near the end of the
        // method, so moving this step past that point would change the result.
        state.s307 = state.s307 ^ state.s243;
        state.s305 ^= state.s348;
        state.s305 = state.s305 & ~state.s131;
        state.s305 ^= state.s337;
        state.s305 = state.s123 | state.s305;
        state.s305 ^= state.s150;
        // s203 absorbs the s305 result and is read once, masked with s148 and then ORed with s211.
        state.s203 ^= state.s305;
        state.s305 = state.s148 & ~state.s203;
        state.s305 = state.s211 | state.s305;
        state.s150 = state.s327 & ~state.s139;
        state.s150 ^= state.s204;
        state.s325 ^= state.s150;
        state.s246 ^= state.s325;
        state.s412 ^= state.s246;
        // s200 and s134 are combined into s412, which is XORed with s405 in the s106 section.
        state.s200 ^= state.s412;
        state.s412 = state.s134 | state.s200;
        state.s017 = state.s104 & ~state.s017;
        state.s207 ^= state.s017;
        state.s207 = state.s324 | state.s207;
        state.s207 ^= state.s403;
        // s125 receives the s207 result and then masks the s133/s344 combinations built earlier,
        // as s125 & x or s125 & ~x, with s103 applied as a further mask. The results land in s237,
        // s116, s120 and s138.
        state.s125 ^= state.s207;
        state.s250 = state.s125 & ~state.s250;
        state.s250 ^= state.s102;
        state.s320 = state.s125 & state.s320;
        state.s320 ^= state.s212;
        state.s228 = state.s125 & ~state.s228;
        state.s228 ^= state.s128;
        state.s228 = state.s103 | state.s228;
        state.s228 ^= state.s320;
        state.s237 ^= state.s228;
        state.s114 = state.s125 & state.s114;
        state.s114 ^= state.s338;
        state.s114 = state.s114 & ~state.s103;
        state.s301 = state.s125 & state.s301;
        state.s301 ^= state.s306;
        state.s301 = state.s103 | state.s301;
        state.s306 = state.s125 & ~state.s226;
        state.s306 ^= state.s226;
        state.s306 = state.s306 & ~state.s103;
        state.s306 ^= state.s250;
        state.s116 ^= state.s306;
        state.s306 = state.s116 & ~state.s140;
        state.s250 = state.s333 ^ state.s116;
        state.s239 = state.s125 & state.s239;
        state.s240 = state.s125 & ~state.s240;
        state.s240 ^= state.s238;
        state.s301 ^= state.s240;
        state.s120 ^= state.s301;
        state.s346 = state.s125 & ~state.s346;
        state.s346 ^= state.s345;
        state.s114 ^= state.s346;
        // s138 takes the s114 result, and the lines below build combinations of s138 with s130,
        // s122 and s202. s346, s238 and s320 all get s122 | s138, the same value in three fields.
        state.s138 ^= state.s114;
        state.s114 = state.s130 ^ state.s138;
        state.s346 = state.s122 | state.s138;
        state.s345 = state.s138 & ~state.s122;
        state.s301 = state.s130 & state.s138;
        state.s240 = state.s202 & state.s301;
        state.s238 = state.s122 | state.s138;
        state.s226 = state.s138 & ~state.s130;
        state.s338 = state.s138 & ~state.s226;
        state.s228 = state.s202 & state.s138;
        state.s320 = state.s122 | state.s138;
        state.s128 = state.s130 | state.s138;
        state.s212 = state.s130 & ~state.s138;
        state.s102 = state.s138 | state.s212;
        state.s233 = state.s104 & ~state.s233;
        state.s233 = state.s233 & state.s349;
        state.s233 ^= state.s227;
        state.s233 = state.s324 | state.s233;
        state.s233 ^= state.s230;
        // s145 absorbs s233 and masks s312, s247, s400 and s229. s312, after being XORed with s241
        // and s104, joins s404, s112 and s329 in the block below.
        state.s145 ^= state.s233;
        state.s312 = state.s145 & ~state.s312;
        state.s312 ^= state.s241;
        state.s312 ^= state.s104;
        // s241 = s312 | s112 is read by several combinations before it is reused at the end of
        // this block as s112 & ~s312.
        state.s241 = state.s312 | state.s112;
        state.s233 = state.s404 & ~state.s241;
        state.s230 = state.s241 & ~state.s329;
        state.s227 = state.s241 ^ state.s404;
        state.s227 = state.s227 & state.s329;
        state.s207 = state.s404 & state.s241;
        state.s207 = state.s329 & ~state.s207;
        state.s207 ^= state.s404;
        state.s403 = state.s241 & ~state.s112;
        state.s017 = state.s404 & ~state.s403;
        state.s017 ^= state.s312;
        state.s017 = state.s017 & state.s329;
        state.s246 = state.s404 & ~state.s403;
        state.s233 ^= state.s403;
        state.s233 = state.s329 & ~state.s233;
        state.s403 = state.s404 & ~state.s241;
        state.s325 = state.s404 & state.s312;
        state.s325 ^= state.s241;
        state.s241 = state.s112 & ~state.s312;
        state.s150 = state.s404 & ~state.s312;
        state.s150 ^= state.s112;
        state.s150 = state.s329 & ~state.s150;
        state.s337 = state.s312 & state.s329;
        // s348 = s312 & s112 anchors many of the following terms. s307 then masks s224, s402,
        // s227, s207, s150, s406 and s337 as s307 & x or s307 & ~x, and s017 is finally XORed with
        // s307 itself.
        state.s348 = state.s312 & state.s112;
        state.s302 = state.s404 & state.s348;
        state.s302 = state.s329 & ~state.s302;
        state.s402 = state.s112 & ~state.s348;
        state.s224 = state.s329 & ~state.s402;
        state.s224 ^= state.s325;
        state.s224 = state.s307 & ~state.s224;
        state.s403 ^= state.s402;
        state.s403 = state.s329 | state.s403;
        state.s403 ^= state.s404;
        state.s224 ^= state.s403;
        state.s403 = state.s348 ^ state.s404;
        state.s402 = state.s403 & state.s329;
        state.s402 ^= state.s112;
        state.s402 = state.s307 & state.s402;
        state.s230 ^= state.s403;
        state.s246 ^= state.s348;
        state.s406 ^= state.s246;
        state.s246 = state.s404 & ~state.s312;
        state.s227 ^= state.s246;
        state.s227 = state.s307 & ~state.s227;
        state.s227 ^= state.s207;
        state.s207 = state.s404 & state.s312;
        state.s207 = state.s207 & state.s329;
        state.s402 ^= state.s207;
        state.s207 = state.s307 & ~state.s207;
        state.s246 = state.s312 & ~state.s112;
        state.s150 ^= state.s246;
        state.s150 = state.s307 & state.s150;
        state.s150 ^= state.s406;
        state.s246 = state.s404 & state.s246;
        state.s246 ^= state.s348;
        state.s406 = state.s329 | state.s246;
        state.s406 = state.s307 & ~state.s406;
        state.s406 ^= state.s230;
        state.s337 ^= state.s246;
        state.s337 = state.s307 & ~state.s337;
        state.s246 = state.s312 ^ state.s112;
        state.s225 ^= state.s246;
        state.s302 ^= state.s225;
        state.s207 ^= state.s302;
        state.s302 = state.s404 & state.s246;
        state.s302 ^= state.s348;
        state.s017 ^= state.s302;
        state.s017 ^= state.s307;
        state.s246 = state.s404 & ~state.s246;
        state.s246 ^= state.s241;
        state.s233 ^= state.s246;
        state.s337 ^= state.s233;
        state.s247 = state.s247 & state.s145;
        state.s247 ^= state.s309;
        // s106 takes s247, and the block below builds a table of combinations of s106, s200 and
        // s134. s340, s351 and s206 each start from s134 | s325 and are XORed with a different
        // term.
        state.s106 ^= state.s247;
        state.s247 = state.s106 & ~state.s134;
        state.s309 = state.s134 | state.s106;
        state.s233 = state.s106 ^ state.s200;
        state.s246 = state.s134 | state.s233;
        state.s241 = state.s134 | state.s233;
        state.s241 ^= state.s233;
        state.s302 = state.s233 ^ state.s134;
        state.s247 ^= state.s233;
        state.s233 = state.s200 & ~state.s106;
        state.s348 = state.s233 & ~state.s134;
        state.s348 ^= state.s233;
        state.s225 = state.s106 & ~state.s200;
        state.s230 = state.s225 & ~state.s134;
        // s325 = s200 & ~(s106 & s200) equals s200 & ~s106; for s200 = 0b1100 and s106 = 0b1010
        // this is 0b0100.
        state.s403 = state.s106 & state.s200;
        state.s325 = state.s200 & ~state.s403;
        state.s340 = state.s134 | state.s325;
        state.s340 ^= state.s403;
        state.s351 = state.s134 | state.s325;
        state.s351 ^= state.s325;
        state.s206 = state.s134 | state.s325;
        state.s206 ^= state.s106;
        state.s248 = state.s403 ^ state.s134;
        state.s410 = state.s403 & ~state.s134;
        // s405 = s200 | s106 is read by the next several steps before it is replaced with (s106 &
        // ~s134) ^ s233. s225 gets the same s106 & ~s134 but XORed with the old s405 instead.
        state.s405 = state.s200 | state.s106;
        state.s129 = state.s405 & ~state.s134;
        state.s129 ^= state.s325;
        state.s325 = state.s134 | state.s405;
        state.s325 ^= state.s405;
        state.s220 = state.s405 & ~state.s134;
        state.s220 ^= state.s403;
        state.s412 ^= state.s405;
        state.s401 = state.s405 & ~state.s200;
        state.s318 = state.s134 | state.s401;
        state.s318 ^= state.s200;
        state.s401 = state.s134 | state.s401;
        state.s401 ^= state.s225;
        state.s246 ^= state.s405;
        state.s225 = state.s106 & ~state.s134;
        state.s225 ^= state.s405;
        state.s405 = state.s106 & ~state.s134;
        state.s405 ^= state.s233;
        state.s400 = state.s145 & state.s400;
        state.s400 ^= state.s343;
        // s124 changes here for the second and last time, taking (s145 & s400) ^ s343.
        state.s124 ^= state.s400;
        state.s229 = state.s145 & ~state.s229;
        state.s229 ^= state.s236;
        state.s310 ^= state.s229;
        state.s229 = state.s310 & ~state.s329;
        // s229 = s310 & ~s329, so s310 & ~s229 equals s310 & s329, the same value s400 receives
        // next. For s310 = 0b1100 and s329 = 0b1010, s229 = 0b0100, and both s236 and s400 are
        // 0b1000.
        state.s236 = state.s310 & ~state.s229;
        state.s400 = state.s310 & state.s329;
        state.s343 = state.s329 & ~state.s310;
        state.s233 = state.s343 | state.s310;
        state.s218 = state.s329 | state.s310;
        state.s334 = state.s237 & state.s310;
        // s243 is overwritten here for the first time, so all earlier reads used its incoming
        // value. The new s243 passes through masks with s142 and s205 into s101.
        state.s243 = state.s104 & ~state.s243;
        state.s243 ^= state.s328;
        state.s243 = state.s142 & ~state.s243;
        state.s243 ^= state.s245;
        state.s243 = state.s205 & state.s243;
        state.s243 ^= state.s216;
        // s101 then drives the remaining block, combined with s133, s117, s109, s210 and s125.
        // s316 receives the s323 result built from the s101 | s144 and s347 terms.
        state.s101 ^= state.s243;
        state.s219 = state.s101 | state.s219;
        state.s219 ^= state.s215;
        state.s214 = state.s101 | state.s214;
        state.s214 ^= state.s342;
        state.s323 = state.s323 & ~state.s101;
        state.s323 ^= state.s347;
        state.s323 = state.s323 & state.s210;
        state.s144 = state.s101 | state.s144;
        state.s144 ^= state.s408;
        state.s323 ^= state.s144;
        state.s316 ^= state.s323;
        // s323 is reused as s101 & ~s133 and feeds s144, s408, s347 and s342 before it becomes
        // s117 & ~(s101 | s133).
        state.s323 = state.s101 & ~state.s133;
        state.s144 = state.s133 | state.s323;
        state.s144 = state.s117 & state.s144;
        state.s144 ^= state.s101;
        state.s249 ^= state.s144;
        state.s249 = state.s125 & state.s249;
        state.s408 = state.s117 & state.s323;
        state.s347 = state.s109 & ~state.s323;
        state.s342 = state.s117 & state.s323;
        state.s342 ^= state.s323;
        state.s313 = state.s313 & ~state.s101;
        state.s313 ^= state.s407;
        state.s313 = state.s210 & ~state.s313;
        state.s407 = state.s101 | state.s133;
        state.s323 = state.s117 & ~state.s407;
        state.s409 ^= state.s323;
        state.s239 ^= state.s409;
        state.s239 = state.s210 & ~state.s239;
        state.s339 ^= state.s407;
        state.s339 = state.s109 & ~state.s339;
        // s407 is XORed with s117 only after s339 has read the plain s101 | s133 value.
        state.s407 ^= state.s117;
        state.s407 = state.s109 & ~state.s407;
        // s409 = s133 & ~s101 makes s215 = s133 & ~s409 equal to s133 & s101.
        state.s409 = state.s133 & ~state.s101;
        state.s215 = state.s133 & ~state.s409;
        state.s234 ^= state.s215;
        state.s243 = state.s117 & state.s409;
        state.s409 ^= state.s117;
        state.s216 = state.s409 & ~state.s109;
        state.s216 = state.s125 & ~state.s216;
        state.s347 = state.s409 ^ state.s347;
        state.s409 = state.s409 & ~state.s109;
        state.s409 ^= state.s323;
        state.s409 = state.s125 & state.s409;
        // (s117 & s101) ^ s101 equals s101 & ~s117. s245 = s101 ^ s133 is XORed with s117, masked
        // by s109 and combined with s144 into s328, the last step of the round.
        state.s205 = state.s117 & state.s101;
        state.s205 ^= state.s101;
        state.s245 = state.s101 ^ state.s133;
        state.s328 = state.s245 ^ state.s117;
        state.s328 = state.s328 & state.s109;
        state.s328 ^= state.s144;
    }
}
