/*
 * Runs one fixed, branch-free boolean circuit over the integral fields of a CipherState that it
 * holds by reference. The constructor stores the state. transform then executes a long
 * straight-line sequence of XOR, AND, OR and AND-NOT assignments, each reading fields and
 * overwriting one field in place. These operators act on every bit position separately, so each
 * bit of the fields is an independent copy of the circuit. The steps fall into blocks that XOR a
 * computed value into a field and then derive many temporaries from it, so fields serve both as
 * scratch and as carried values and the order of steps cannot change. Results depend on the
 * state's contents at call time, so repeated calls keep changing it.
 */
package unnamed;

/**
 * Keeps only the CipherState reference, and every value the circuit reads or writes lives in that
 * object. Instances built over the same CipherState therefore act on the same fields, and each
 * call's result depends on what earlier calls or other holders left there.
 */
final class BitslicedPermutation implements BlockTransform {
    /**
     * Shared, mutable working set for the circuit. Every step of transform is a separate field
     * read and write with no locking, so calls that share one CipherState must not run at the same
     * time, or their intermediate values would mix.
     */
    private final CipherState state;

    /**
     * The reference is kept as given. A null state is accepted here and fails with a
     * NullPointerException only at the first field access in transform.
     */
    BitslicedPermutation(CipherState state) {
        this.state = state;
    }

    // Evaluates a fixed boolean circuit over the shared state slices; the byte arrays are not used.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Steps are strictly ordered. Most fields double as scratch registers and are overwritten
        // several times, so each line must see exactly the value left by the lines before it. In
        // the low four bits: s328=1100 and s409=1010 give 0110 here, and with s210=1111 the next
        // line yields 1001.
        state.s409 = state.s328 ^ state.s409;
        state.s409 = state.s210 & ~state.s409;
        state.s243 = state.s245 ^ state.s243;
        state.s407 = state.s243 ^ state.s407;
        state.s216 = state.s407 ^ state.s216;
        state.s409 = state.s216 ^ state.s409;
        // A pattern that repeats through the whole method starts here. A freshly computed value is
        // XORed into a field (s232, then s345), so that field keeps its previous contents combined
        // with the result instead of being replaced. Applying the same XOR twice would restore the
        // old value, so none of these folds may be duplicated or dropped.
        state.s232 = state.s409 ^ state.s232;
        state.s345 = state.s232 ^ state.s345;
        // s409 is reused as a temporary from here. The value built just above is already folded
        // into s232 and s345, so overwriting it loses nothing that later steps need.
        state.s409 = state.s130 | state.s345;
        state.s216 = state.s138 ^ state.s232;
        state.s346 = state.s216 ^ state.s346;
        state.s346 = state.s346 & ~state.s130;
        state.s407 = state.s122 | state.s216;
        // Together with the previous line this equals s122 AND NOT s216, because (a OR b) XOR b
        // clears exactly the bits of b. With s122=1100 and s216=1010, the OR is 1110 and the XOR
        // with 1010 leaves 0100. The same OR-then-XOR shape recurs below and reduces the same way.
        state.s407 = state.s216 ^ state.s407;
        state.s407 = state.s130 | state.s407;
        state.s243 = state.s138 & ~state.s232;
        // s243 holds s138 AND NOT s232, so this OR simplifies to s138 OR s232. The two following
        // lines clear the s122 bits and XOR in s232, and the resulting s328 is read later when
        // s346 is rebuilt.
        state.s328 = state.s243 | state.s232;
        state.s328 = state.s328 & ~state.s122;
        state.s328 = state.s232 ^ state.s328;
        state.s320 = state.s243 ^ state.s320;
        state.s407 = state.s320 ^ state.s407;
        state.s320 = state.s122 | state.s243;
        state.s320 = state.s232 ^ state.s320;
        state.s320 = state.s130 & state.s320;
        state.s144 = state.s243 & ~state.s122;
        state.s144 = state.s216 ^ state.s144;
        state.s216 = state.s130 | state.s144;
        state.s320 = state.s144 ^ state.s320;
        state.s346 = state.s144 ^ state.s346;
        state.s346 = state.s106 & ~state.s346;
        state.s346 = state.s407 ^ state.s346;
        // s407 and s346 are split from the same s346 value. The AND is taken first because the OR
        // on the next line overwrites s346; swapping these two lines would feed the OR result into
        // the AND.
        state.s407 = state.s316 & state.s346;
        state.s346 = state.s316 | state.s346;
        state.s144 = state.s138 | state.s232;
        state.s104 = state.s130 | state.s144;
        state.s104 = state.s345 ^ state.s104;
        state.s104 = state.s106 & ~state.s104;
        state.s104 = state.s320 ^ state.s104;
        state.s320 = state.s144 ^ state.s122;
        state.s216 = state.s320 ^ state.s216;
        state.s238 = state.s144 ^ state.s238;
        state.s238 = state.s238 & ~state.s130;
        state.s144 = state.s232 & ~state.s138;
        state.s320 = state.s144 & ~state.s122;
        state.s320 = state.s243 ^ state.s320;
        state.s409 = state.s320 ^ state.s409;
        state.s409 = state.s106 & state.s409;
        // s144 was just set to s232 AND NOT s138, so this yields s232 AND NOT (s232 AND NOT s138),
        // which is s232 AND s138. For s232=1100 and s138=1010 that is 1000.
        state.s144 = state.s232 & ~state.s144;
        state.s144 = state.s122 | state.s144;
        state.s238 = state.s144 ^ state.s238;
        state.s238 = state.s106 & state.s238;
        state.s238 = state.s216 ^ state.s238;
        state.s407 = state.s238 ^ state.s407;
        // s407 gets one more XOR, with s210, after the fold of s238. The result stays in s407 past
        // this block and is read again far below, when s306, s17, s334 and others are derived from
        // it.
        state.s407 = state.s407 ^ state.s210;
        state.s346 = state.s238 ^ state.s346;
        state.s303 = state.s346 ^ state.s303;
        // s346 has already been folded into s303, so it is free for reuse. With the next line it
        // becomes s122 AND NOT s232, which is then widened by s130 and combined with s328.
        state.s346 = state.s122 | state.s232;
        state.s346 = state.s232 ^ state.s346;
        state.s346 = state.s130 | state.s346;
        state.s346 = state.s328 ^ state.s346;
        state.s409 = state.s346 ^ state.s409;
        // s346 and s409 are both derived from the same s409 value and s104. The AND form goes into
        // s344 and the OR form into s135, and the AND must be read before s409 is overwritten by
        // the OR.
        state.s346 = state.s316 & state.s409;
        state.s346 = state.s104 ^ state.s346;
        state.s344 = state.s346 ^ state.s344;
        state.s409 = state.s316 | state.s409;
        state.s409 = state.s104 ^ state.s409;
        state.s135 = state.s409 ^ state.s135;
        // A second, largely separate block starts here. It reuses s245, s323 and s205 as scratch,
        // so their previous values are consumed by these first reads and cannot be recovered later
        // in the call.
        state.s245 = state.s245 & ~state.s109;
        state.s245 = state.s323 ^ state.s245;
        state.s323 = state.s101 & state.s133;
        state.s408 = state.s323 ^ state.s408;
        state.s339 = state.s408 ^ state.s339;
        state.s339 = state.s125 & state.s339;
        state.s339 = state.s245 ^ state.s339;
        // After this line s339 keeps only the bits also set in s210. s350 below is masked by s210
        // the same way, and s249 by its complement, so a zero s210 clears these contributions and
        // an all-ones s210 passes them through unchanged.
        state.s339 = state.s339 & state.s210;
        state.s245 = state.s109 & ~state.s323;
        state.s245 = state.s205 ^ state.s245;
        state.s205 = state.s109 & state.s323;
        state.s205 = state.s234 ^ state.s205;
        state.s205 = state.s125 & ~state.s205;
        state.s205 = state.s245 ^ state.s205;
        state.s239 = state.s205 ^ state.s239;
        // s142 receives the fold of s239. The three pairs that follow each derive a value from
        // s142 and fold it into a different field (s137, s300, s115), so s142 must be updated
        // before them. s224, by contrast, is kept and XORed with s101 instead of being folded.
        state.s142 = state.s239 ^ state.s142;
        state.s150 = state.s142 & ~state.s150;
        state.s150 = state.s17 ^ state.s150;
        state.s137 = state.s150 ^ state.s137;
        state.s227 = state.s142 & state.s227;
        state.s227 = state.s406 ^ state.s227;
        state.s300 = state.s227 ^ state.s300;
        state.s402 = state.s142 & ~state.s402;
        state.s402 = state.s207 ^ state.s402;
        state.s115 = state.s402 ^ state.s115;
        state.s224 = state.s142 & ~state.s224;
        state.s224 = state.s337 ^ state.s224;
        state.s224 = state.s224 ^ state.s101;
        state.s323 = state.s109 & ~state.s323;
        state.s323 = state.s342 ^ state.s323;
        state.s323 = state.s125 & ~state.s323;
        state.s323 = state.s347 ^ state.s323;
        state.s339 = state.s323 ^ state.s339;
        state.s132 = state.s339 ^ state.s132;
        // s339 is reused as s140 XOR s132, the common input of s347, s342 and s337. Since a XOR (a
        // AND b) = a AND NOT b and a XOR (b AND NOT a) = a OR b, s342 ends up as s339 AND NOT s148
        // and s337 as s339 OR s148. For s339=1100 and s148=1010: s347=0010, s342=0100 and
        // s337=1110.
        state.s339 = state.s140 ^ state.s132;
        state.s347 = state.s148 & ~state.s339;
        state.s342 = state.s148 & state.s339;
        state.s342 = state.s339 ^ state.s342;
        state.s337 = state.s148 & ~state.s339;
        state.s337 = state.s339 ^ state.s337;
        // s339 is taken from s337 before s337 is XORed with s203. This order gives s339 = s203 AND
        // NOT (s339 OR s148), computed from the value before the XOR.
        state.s339 = state.s203 & ~state.s337;
        state.s337 = state.s337 ^ state.s203;
        state.s402 = state.s132 & ~state.s140;
        state.s311 = state.s402 ^ state.s311;
        state.s207 = state.s203 & ~state.s311;
        state.s227 = state.s132 & ~state.s402;
        state.s406 = state.s148 & ~state.s227;
        state.s406 = state.s132 ^ state.s406;
        state.s227 = state.s148 & ~state.s227;
        // s150, s17 and s239 all start from the same s148 AND NOT s132, then each changes along
        // its own path. They cannot share one field without breaking the later steps that tell
        // them apart.
        state.s150 = state.s148 & ~state.s132;
        state.s17 = state.s148 & ~state.s132;
        state.s17 = state.s140 ^ state.s17;
        state.s17 = state.s203 | state.s17;
        state.s239 = state.s148 & ~state.s132;
        state.s205 = state.s140 & state.s132;
        state.s245 = state.s205 & ~state.s203;
        state.s245 = state.s347 ^ state.s245;
        state.s245 = state.s211 | state.s245;
        state.s150 = state.s205 ^ state.s150;
        state.s234 = state.s150 & ~state.s203;
        state.s234 = state.s311 ^ state.s234;
        state.s234 = state.s234 & ~state.s211;
        state.s150 = state.s150 & state.s203;
        state.s150 = state.s217 ^ state.s150;
        state.s150 = state.s150 & ~state.s211;
        state.s150 = state.s207 ^ state.s150;
        state.s150 = state.s237 & state.s150;
        state.s207 = state.s148 & state.s205;
        state.s207 = state.s140 ^ state.s207;
        // s217 and s207 both receive s207 AND s203, using the s207 value set just above. s217 must
        // be written first, because the next line replaces s207, and after that its earlier (s148
        // AND s205) XOR s140 value is gone.
        state.s217 = state.s207 & state.s203;
        state.s207 = state.s207 & state.s203;
        state.s205 = state.s148 & state.s205;
        state.s311 = state.s140 & ~state.s132;
        state.s408 = state.s203 & ~state.s311;
        state.s408 = state.s342 ^ state.s408;
        state.s245 = state.s408 ^ state.s245;
        state.s408 = state.s148 & ~state.s311;
        state.s408 = state.s402 ^ state.s408;
        state.s339 = state.s408 ^ state.s339;
        state.s305 = state.s339 ^ state.s305;
        state.s150 = state.s305 ^ state.s150;
        state.s204 = state.s150 ^ state.s204;
        state.s311 = state.s148 & state.s311;
        // s150 becomes s132 OR s140 and is the shared input of s227, s251, s205 and s239 below.
        // Those lines XOR or mask with it, so s150 must keep this value until s239 is derived from
        // it; only then is s150 reused.
        state.s150 = state.s132 | state.s140;
        state.s227 = state.s150 ^ state.s227;
        state.s17 = state.s227 ^ state.s17;
        state.s17 = state.s211 | state.s17;
        state.s17 = state.s337 ^ state.s17;
        state.s217 = state.s227 ^ state.s217;
        state.s227 = state.s148 & ~state.s150;
        state.s227 = state.s227 & state.s203;
        state.s227 = state.s311 ^ state.s227;
        state.s234 = state.s227 ^ state.s234;
        state.s234 = state.s237 & ~state.s234;
        state.s234 = state.s245 ^ state.s234;
        // s234 takes a final XOR with s109 and is then kept. It is read many times further down:
        // as the mask for s245 on the next line, and in the s125 and s402 combinations that build
        // s348, s129 and s410.
        state.s234 = state.s234 ^ state.s109;
        state.s245 = state.s234 & ~state.s224;
        state.s251 = state.s150 ^ state.s251;
        state.s207 = state.s251 ^ state.s207;
        state.s251 = state.s148 & ~state.s150;
        state.s251 = state.s402 ^ state.s251;
        state.s205 = state.s150 ^ state.s205;
        state.s205 = state.s203 & ~state.s205;
        state.s205 = state.s347 ^ state.s205;
        state.s239 = state.s150 ^ state.s239;
        state.s150 = state.s203 & ~state.s239;
        state.s150 = state.s406 ^ state.s150;
        state.s150 = state.s211 | state.s150;
        state.s150 = state.s205 ^ state.s150;
        state.s150 = state.s237 & state.s150;
        state.s239 = state.s203 & ~state.s239;
        state.s239 = state.s251 ^ state.s239;
        state.s239 = state.s239 & ~state.s211;
        state.s239 = state.s207 ^ state.s239;
        state.s239 = state.s237 & ~state.s239;
        state.s239 = state.s17 ^ state.s239;
        // s111 receives this fold. s111 later masks s233, s325, s206 and s302 when they are built
        // from the s330, s127 and s103 inputs, so this fold has to come before those steps.
        state.s111 = state.s239 ^ state.s111;
        state.s239 = state.s203 & state.s132;
        state.s239 = state.s342 ^ state.s239;
        state.s239 = state.s211 | state.s239;
        state.s239 = state.s217 ^ state.s239;
        state.s150 = state.s239 ^ state.s150;
        state.s319 = state.s150 ^ state.s319;
        // A third block starts here and centres on s209. After the next three lines s209 holds its
        // folded value, which most of the following steps combine, often as NOT s209, with s212,
        // s130, s140, s321 and others.
        state.s136 = state.s101 | state.s136;
        state.s136 = state.s201 ^ state.s136;
        state.s313 = state.s136 ^ state.s313;
        state.s209 = state.s313 ^ state.s209;
        // With the next line this computes (s209 OR s108) XOR s108, which is s209 AND NOT s108.
        // For s209=1100 and s108=1010 the result is 0100, before the s116 mask and the final XOR
        // with s209.
        state.s313 = state.s209 | state.s108;
        state.s313 = state.s108 ^ state.s313;
        state.s313 = state.s116 & state.s313;
        state.s313 = state.s209 ^ state.s313;
        state.s136 = state.s212 & ~state.s209;
        state.s136 = state.s114 ^ state.s136;
        state.s201 = state.s130 & ~state.s209;
        state.s201 = state.s212 ^ state.s201;
        state.s150 = state.s202 & state.s201;
        state.s239 = state.s202 & ~state.s201;
        state.s217 = state.s212 & ~state.s209;
        state.s217 = state.s217 & ~state.s202;
        state.s217 = state.s108 & ~state.s217;
        state.s342 = state.s140 & ~state.s209;
        state.s342 = state.s342 & ~state.s132;
        state.s17 = state.s209 | state.s333;
        state.s17 = state.s321 ^ state.s17;
        state.s207 = state.s213 & ~state.s209;
        state.s207 = state.s332 ^ state.s207;
        state.s207 = state.s116 & ~state.s207;
        state.s251 = state.s114 & ~state.s209;
        state.s251 = state.s138 ^ state.s251;
        state.s251 = state.s202 & ~state.s251;
        state.s251 = state.s136 ^ state.s251;
        state.s251 = state.s108 & state.s251;
        state.s136 = state.s209 | state.s138;
        state.s136 = state.s102 ^ state.s136;
        state.s150 = state.s136 ^ state.s150;
        state.s136 = state.s212 & ~state.s209;
        state.s136 = state.s138 ^ state.s136;
        state.s136 = state.s202 & ~state.s136;
        state.s205 = state.s140 & ~state.s209;
        state.s205 = state.s213 ^ state.s205;
        state.s205 = state.s205 & state.s116;
        state.s205 = state.s336 ^ state.s205;
        state.s213 = state.s209 | state.s321;
        state.s213 = state.s108 ^ state.s213;
        state.s406 = state.s116 | state.s213;
        state.s406 = state.s336 ^ state.s406;
        state.s406 = state.s406 & ~state.s132;
        state.s213 = state.s213 & ~state.s116;
        state.s333 = state.s333 & ~state.s209;
        state.s333 = state.s140 ^ state.s333;
        state.s333 = state.s116 & ~state.s333;
        state.s333 = state.s17 ^ state.s333;
        state.s333 = state.s132 | state.s333;
        state.s17 = state.s209 | state.s338;
        state.s17 = state.s212 ^ state.s17;
        state.s347 = state.s138 ^ state.s209;
        state.s149 = state.s209 | state.s149;
        state.s149 = state.s108 ^ state.s149;
        state.s338 = state.s209 | state.s338;
        state.s338 = state.s114 ^ state.s338;
        state.s239 = state.s338 ^ state.s239;
        // With the next line this is (s336 AND NOT s209) XOR s336, which reduces to s336 AND s209.
        // It replaces the previous s338, which was already folded into s239 just above.
        state.s338 = state.s336 & ~state.s209;
        state.s338 = state.s336 ^ state.s338;
        state.s338 = state.s338 & ~state.s116;
        state.s338 = state.s132 | state.s338;
        state.s402 = state.s130 & ~state.s209;
        state.s402 = state.s128 ^ state.s402;
        state.s402 = state.s202 & ~state.s402;
        // s128 is overwritten with s130 XOR s209. Its earlier value is consumed just above by the
        // s402 expression, so these two steps cannot be swapped.
        state.s128 = state.s130 ^ state.s209;
        state.s228 = state.s128 ^ state.s228;
        state.s251 = state.s228 ^ state.s251;
        state.s336 = state.s209 | state.s336;
        state.s336 = state.s221 ^ state.s336;
        state.s336 = state.s132 | state.s336;
        state.s336 = state.s149 ^ state.s336;
        state.s336 = state.s124 | state.s336;
        state.s301 = state.s301 & ~state.s209;
        state.s301 = state.s138 ^ state.s301;
        state.s301 = state.s202 & ~state.s301;
        state.s301 = state.s347 ^ state.s301;
        // s332 here, and s226 a few lines below, are updated in place with s209. Each keeps its
        // previous contents XORed with s209 instead of being replaced, and a second identical XOR
        // would undo it.
        state.s332 = state.s332 ^ state.s209;
        state.s207 = state.s332 ^ state.s207;
        state.s333 = state.s207 ^ state.s333;
        state.s336 = state.s333 ^ state.s336;
        state.s151 = state.s336 ^ state.s151;
        // s336, s333 and s207 all receive s151 OR s135 and then diverge: s207 is later XORed with
        // s105, s333 with s135 AND s105, and s336 with s135 AND NOT s105.
        state.s336 = state.s151 | state.s135;
        state.s333 = state.s151 | state.s135;
        state.s207 = state.s151 | state.s135;
        state.s332 = state.s135 & ~state.s151;
        state.s226 = state.s226 ^ state.s209;
        state.s347 = state.s202 & state.s226;
        state.s347 = state.s17 ^ state.s347;
        state.s17 = state.s108 & ~state.s347;
        state.s17 = state.s347 ^ state.s17;
        state.s17 = state.s17 & ~state.s146;
        state.s347 = state.s202 & state.s226;
        state.s347 = state.s128 ^ state.s347;
        state.s347 = state.s108 & state.s347;
        state.s347 = state.s301 ^ state.s347;
        state.s17 = state.s347 ^ state.s17;
        state.s103 = state.s17 ^ state.s103;
        state.s226 = state.s226 | state.s202;
        state.s226 = state.s108 & ~state.s226;
        state.s17 = state.s209 | state.s321;
        state.s17 = state.s17 & ~state.s132;
        state.s17 = state.s313 ^ state.s17;
        state.s17 = state.s17 & ~state.s124;
        state.s313 = state.s209 | state.s212;
        state.s313 = state.s130 ^ state.s313;
        state.s136 = state.s313 ^ state.s136;
        state.s217 = state.s136 ^ state.s217;
        state.s240 = state.s313 ^ state.s240;
        state.s240 = state.s108 & ~state.s240;
        state.s240 = state.s239 ^ state.s240;
        state.s239 = state.s209 | state.s321;
        state.s239 = state.s321 ^ state.s239;
        state.s342 = state.s239 ^ state.s342;
        state.s342 = state.s342 | state.s124;
        state.s239 = state.s209 | state.s130;
        state.s239 = state.s202 & ~state.s239;
        state.s239 = state.s114 ^ state.s239;
        state.s239 = state.s108 & ~state.s239;
        state.s239 = state.s138 ^ state.s239;
        state.s239 = state.s239 | state.s146;
        state.s239 = state.s251 ^ state.s239;
        state.s123 = state.s239 ^ state.s123;
        state.s239 = state.s115 & ~state.s123;
        state.s251 = state.s123 ^ state.s115;
        state.s114 = state.s202 & ~state.s209;
        state.s114 = state.s201 ^ state.s114;
        state.s226 = state.s114 ^ state.s226;
        state.s226 = state.s146 | state.s226;
        state.s226 = state.s217 ^ state.s226;
        state.s105 = state.s226 ^ state.s105;
        // s105, s135 and s151 are now the only inputs. Each field written from here up to the s328
        // step is a function of these three values alone, built through the reused intermediates
        // s217, s347, s337 and s408.
        state.s226 = state.s105 & ~state.s151;
        state.s217 = state.s105 & ~state.s135;
        state.s114 = state.s217 & ~state.s151;
        state.s201 = state.s217 & ~state.s151;
        state.s313 = state.s217 & ~state.s151;
        // (s151 OR s105) XOR s105 reduces to s151 AND NOT s105. For s151=1100 and s105=1010, 1110
        // XOR 1010 gives 0100.
        state.s136 = state.s151 | state.s105;
        state.s136 = state.s105 ^ state.s136;
        state.s347 = state.s135 ^ state.s105;
        state.s301 = state.s347 & ~state.s151;
        state.s226 = state.s347 ^ state.s226;
        state.s128 = state.s347 & ~state.s151;
        state.s347 = state.s151 | state.s347;
        state.s347 = state.s135 ^ state.s347;
        state.s207 = state.s105 ^ state.s207;
        state.s221 = state.s151 | state.s105;
        state.s221 = state.s217 ^ state.s221;
        state.s228 = state.s105 ^ state.s151;
        state.s227 = state.s105 & ~state.s151;
        state.s311 = state.s105 & ~state.s151;
        state.s337 = state.s135 | state.s105;
        state.s332 = state.s337 ^ state.s332;
        state.s305 = state.s151 | state.s337;
        state.s305 = state.s217 ^ state.s305;
        state.s313 = state.s337 ^ state.s313;
        state.s311 = state.s337 ^ state.s311;
        state.s217 = state.s337 & ~state.s105;
        state.s336 = state.s217 ^ state.s336;
        state.s217 = state.s151 | state.s337;
        state.s339 = state.s151 | state.s105;
        state.s408 = state.s135 & ~state.s105;
        state.s409 = state.s408 & ~state.s151;
        state.s409 = state.s135 ^ state.s409;
        state.s227 = state.s408 ^ state.s227;
        state.s104 = state.s408 & ~state.s151;
        state.s104 = state.s337 ^ state.s104;
        state.s128 = state.s408 ^ state.s128;
        // s408 is reused after its first value, s135 AND NOT s105, has been folded into s227, s104
        // and s128. From here it holds s135 AND s105, and at the end of the group s105 AND NOT
        // that, which is s105 AND NOT s135.
        state.s408 = state.s135 & state.s105;
        state.s301 = state.s408 ^ state.s301;
        state.s333 = state.s408 ^ state.s333;
        state.s201 = state.s408 ^ state.s201;
        state.s346 = state.s151 | state.s408;
        state.s346 = state.s135 ^ state.s346;
        state.s408 = state.s105 & ~state.s408;
        // s328 is reused as the shared start of s306 and s213: s321 AND NOT s209, XORed with s140.
        // s306 also keeps its old bits through the XOR on the next line.
        state.s328 = state.s321 & ~state.s209;
        state.s328 = state.s140 ^ state.s328;
        state.s306 = state.s328 ^ state.s306;
        state.s306 = state.s306 & ~state.s132;
        state.s306 = state.s205 ^ state.s306;
        state.s306 = state.s124 | state.s306;
        state.s213 = state.s328 ^ state.s213;
        state.s406 = state.s213 ^ state.s406;
        state.s342 = state.s406 ^ state.s342;
        // s317 receives the fold and is then used, negated, as a mask with s105 and s204. It is
        // read again heavily in the s121 and s113 group below, so it must be complete before that
        // group runs.
        state.s317 = state.s342 ^ state.s317;
        state.s342 = state.s105 & ~state.s317;
        state.s406 = state.s204 & ~state.s317;
        state.s102 = state.s102 & ~state.s209;
        state.s102 = state.s212 ^ state.s102;
        state.s402 = state.s102 ^ state.s402;
        state.s402 = state.s108 & state.s402;
        state.s402 = state.s150 ^ state.s402;
        state.s402 = state.s146 | state.s402;
        state.s402 = state.s240 ^ state.s402;
        // s402 gets a final XOR with s117 before s117 is masked with s101 further down. s402 then
        // serves, with s224 and s234, as the input to s240, s150 and s102, and later to the s125
        // group.
        state.s402 = state.s402 ^ state.s117;
        state.s240 = state.s224 | state.s402;
        state.s150 = state.s402 & ~state.s224;
        state.s102 = state.s234 | state.s402;
        // These three steps give ((s321 AND NOT s209) AND NOT s116) XOR s209. The first must read
        // s321 before it is replaced, and the result is then widened by s132 and XORed with s250.
        state.s321 = state.s321 & ~state.s209;
        state.s321 = state.s321 & ~state.s116;
        state.s321 = state.s209 ^ state.s321;
        state.s321 = state.s132 | state.s321;
        state.s321 = state.s250 ^ state.s321;
        state.s17 = state.s321 ^ state.s17;
        state.s133 = state.s17 ^ state.s133;
        state.s17 = state.s140 & ~state.s209;
        state.s17 = state.s108 ^ state.s17;
        state.s17 = state.s17 & ~state.s116;
        state.s17 = state.s149 ^ state.s17;
        state.s338 = state.s17 ^ state.s338;
        state.s306 = state.s338 ^ state.s306;
        // s16 receives the fold and is used at once with s407. s306 has just been folded into s16,
        // so it is reused for s16 OR s407.
        state.s16 = state.s306 ^ state.s16;
        state.s306 = state.s16 | state.s407;
        // A fourth block begins, driven by s110. After s110 is folded, s329, s237, s307 and s310
        // combine with it. Several fields start from the same expression and differ only in what
        // follows: s110 AND NOT s329 begins s214, s17, and s212 twice.
        state.s350 = state.s350 & ~state.s101;
        state.s350 = state.s118 ^ state.s350;
        state.s350 = state.s210 & state.s350;
        state.s350 = state.s214 ^ state.s350;
        state.s110 = state.s350 ^ state.s110;
        state.s350 = state.s343 ^ state.s110;
        state.s214 = state.s110 & ~state.s329;
        // s118 and s214 split one s214 value by s237: the AND goes into s118 and the AND NOT into
        // s214. The read for s118 has to come first because the next line replaces s214.
        state.s118 = state.s237 & state.s214;
        state.s214 = state.s237 & ~state.s214;
        state.s214 = state.s400 ^ state.s214;
        state.s214 = state.s307 & state.s214;
        state.s338 = state.s110 & ~state.s310;
        state.s338 = state.s329 ^ state.s338;
        state.s338 = state.s237 & state.s338;
        state.s17 = state.s110 & ~state.s329;
        state.s17 = state.s310 ^ state.s17;
        state.s149 = state.s237 & state.s17;
        state.s149 = state.s350 ^ state.s149;
        state.s214 = state.s149 ^ state.s214;
        state.s149 = state.s237 | state.s17;
        state.s149 = state.s307 & state.s149;
        // s321 and s350 both receive s237 AND s350 from the same s350. s321 is later XORed with
        // s343 and s350 with s212, so the two copies diverge.
        state.s350 = state.s110 & state.s329;
        state.s350 = state.s229 ^ state.s350;
        state.s321 = state.s237 & state.s350;
        state.s350 = state.s237 & state.s350;
        state.s250 = state.s110 & state.s329;
        state.s250 = state.s310 ^ state.s250;
        state.s250 = state.s237 & ~state.s250;
        state.s212 = state.s110 & ~state.s329;
        state.s212 = state.s229 ^ state.s212;
        state.s350 = state.s212 ^ state.s350;
        state.s350 = state.s307 & ~state.s350;
        state.s212 = state.s110 & ~state.s329;
        state.s212 = state.s400 ^ state.s212;
        state.s212 = state.s237 & state.s212;
        state.s212 = state.s307 & ~state.s212;
        state.s229 = state.s400 ^ state.s110;
        state.s338 = state.s229 ^ state.s338;
        state.s229 = state.s229 & ~state.s237;
        // s236 is updated from its own previous value (s110 AND NOT s236, then XOR s400). Its
        // later reuse as s110 AND NOT s218 happens only after s338 has read this value.
        state.s236 = state.s110 & ~state.s236;
        state.s236 = state.s400 ^ state.s236;
        state.s229 = state.s236 ^ state.s229;
        state.s229 = state.s307 & state.s229;
        state.s229 = state.s338 ^ state.s229;
        state.s229 = state.s211 | state.s229;
        state.s338 = state.s329 ^ state.s110;
        state.s338 = state.s237 & state.s338;
        state.s338 = state.s236 ^ state.s338;
        state.s236 = state.s110 & ~state.s218;
        state.s118 = state.s236 ^ state.s118;
        state.s350 = state.s118 ^ state.s350;
        state.s350 = state.s350 & state.s211;
        state.s343 = state.s110 & ~state.s343;
        state.s343 = state.s218 ^ state.s343;
        state.s334 = state.s343 ^ state.s334;
        state.s334 = state.s307 & ~state.s334;
        state.s334 = state.s211 & ~state.s334;
        state.s334 = state.s214 ^ state.s334;
        state.s141 = state.s334 ^ state.s141;
        state.s321 = state.s343 ^ state.s321;
        state.s321 = state.s307 & state.s321;
        state.s321 = state.s338 ^ state.s321;
        state.s321 = state.s321 & state.s211;
        // (s110 AND s329) XOR s329 reduces to s329 AND NOT s110. For s110=1100 and s329=1010 this
        // gives 0010, which is then complemented, masked by s237 and XORed with s17.
        state.s338 = state.s110 & state.s329;
        state.s338 = state.s329 ^ state.s338;
        state.s338 = state.s237 & ~state.s338;
        state.s338 = state.s17 ^ state.s338;
        state.s212 = state.s338 ^ state.s212;
        state.s321 = state.s212 ^ state.s321;
        state.s131 = state.s321 ^ state.s131;
        // s131 and s123 define the next cluster. Because s321 is s131 AND NOT s123 here, the next
        // line gives s131 AND NOT (s131 AND NOT s123), which is s131 AND s123, before s115 is
        // XORed in.
        state.s321 = state.s131 & ~state.s123;
        state.s338 = state.s131 & ~state.s321;
        state.s338 = state.s338 ^ state.s115;
        state.s17 = state.s407 | state.s131;
        state.s343 = state.s16 | state.s17;
        state.s334 = state.s131 & ~state.s407;
        state.s214 = state.s131 & ~state.s334;
        // s218 is built in two steps: s115 AND NOT s131, then XOR with s131 AND s123. The
        // intermediate s118 is reused right after for s115 AND s118, and a few lines later it is
        // replaced by s123 AND NOT s131.
        state.s218 = state.s115 & ~state.s131;
        state.s118 = state.s131 & state.s123;
        state.s218 = state.s118 ^ state.s218;
        state.s236 = state.s115 & state.s118;
        state.s400 = state.s407 ^ state.s131;
        // s213 and s328 both start from s115 AND s131 and differ only in the value XORed in next
        // (s321 or s118). s238 and s308 later take the same AND with other XOR partners.
        state.s213 = state.s115 & state.s131;
        state.s213 = state.s321 ^ state.s213;
        state.s328 = state.s115 & state.s131;
        state.s328 = state.s118 ^ state.s328;
        state.s118 = state.s123 & ~state.s131;
        state.s205 = state.s118 | state.s131;
        state.s205 = state.s205 ^ state.s115;
        state.s236 = state.s118 ^ state.s236;
        state.s238 = state.s115 & state.s131;
        state.s238 = state.s118 ^ state.s238;
        state.s118 = state.s115 & ~state.s131;
        state.s118 = state.s321 ^ state.s118;
        state.s216 = state.s115 & ~state.s131;
        state.s144 = state.s407 & ~state.s131;
        state.s320 = state.s131 | state.s144;
        // s243 becomes s123 XOR s131 and feeds s345, s235, s216 and s341. s345 reduces to s243 OR
        // s115 and s235 to s243 AND NOT s115. For s243=1100 and s115=1010 these are 1110 and 0100.
        state.s243 = state.s123 ^ state.s131;
        state.s345 = state.s115 & ~state.s243;
        state.s345 = state.s243 ^ state.s345;
        state.s235 = state.s115 & state.s243;
        state.s235 = state.s243 ^ state.s235;
        state.s216 = state.s243 ^ state.s216;
        state.s341 = state.s115 & state.s243;
        state.s341 = state.s131 ^ state.s341;
        state.s308 = state.s115 & state.s131;
        state.s308 = state.s123 ^ state.s308;
        state.s322 = state.s407 & state.s131;
        state.s229 = state.s212 ^ state.s229;
        state.s127 = state.s229 ^ state.s127;
        state.s233 = state.s110 & state.s233;
        state.s233 = state.s329 ^ state.s233;
        state.s250 = state.s233 ^ state.s250;
        state.s149 = state.s250 ^ state.s149;
        state.s350 = state.s149 ^ state.s350;
        state.s113 = state.s350 ^ state.s113;
        state.s342 = state.s113 & ~state.s342;
        // s117 is updated from its own old value, masked by s101, before the next block, which is
        // built around s349. s349 is the fold of s249 and is the common input of most lines that
        // follow, usually paired with s404, s120 or s223.
        state.s117 = state.s117 & state.s101;
        state.s117 = state.s215 ^ state.s117;
        state.s117 = state.s109 | state.s117;
        state.s249 = state.s117 ^ state.s249;
        state.s249 = state.s249 & ~state.s210;
        state.s249 = state.s323 ^ state.s249;
        state.s349 = state.s249 ^ state.s349;
        // s323 and s249 both become s120 OR s249 from the same s249. s323 diverges later when s250
        // is XORed in, while s249 is first XORed with s206.
        state.s249 = state.s349 & ~state.s404;
        state.s323 = state.s120 | state.s249;
        state.s249 = state.s120 | state.s249;
        state.s241 = state.s349 & state.s241;
        state.s241 = state.s410 ^ state.s241;
        state.s241 = state.s223 & ~state.s241;
        state.s403 = state.s349 & ~state.s403;
        state.s403 = state.s412 ^ state.s403;
        // (s349 AND NOT s404) XOR s404 reduces to s349 OR s404, which is then masked by s120. The
        // previous contents of s412 are consumed by the s403 step just above, so that step must
        // run first.
        state.s412 = state.s349 & ~state.s404;
        state.s412 = state.s404 ^ state.s412;
        state.s412 = state.s120 & state.s412;
        state.s247 = state.s349 & ~state.s247;
        state.s247 = state.s309 ^ state.s247;
        state.s247 = state.s223 & ~state.s247;
        // s348 is masked in place by NOT s349, so it keeps only the bits where s349 is zero. It is
        // read again when s225 is built.
        state.s348 = state.s348 & ~state.s349;
        state.s309 = state.s349 & ~state.s120;
        state.s410 = state.s349 & state.s404;
        state.s117 = state.s349 & ~state.s225;
        state.s117 = state.s248 ^ state.s117;
        state.s109 = state.s349 & state.s351;
        state.s109 = state.s340 ^ state.s109;
        state.s109 = state.s223 & ~state.s109;
        state.s129 = state.s349 & ~state.s129;
        state.s129 = state.s220 ^ state.s129;
        state.s129 = state.s223 & ~state.s129;
        state.s129 = state.s403 ^ state.s129;
        // s403 is rebuilt after its earlier value has been folded into s129. (s349 AND s404) XOR
        // s404 reduces to s404 AND NOT s349, and the step after that also clears the s120 bits.
        state.s403 = state.s349 & state.s404;
        state.s403 = state.s404 ^ state.s403;
        state.s403 = state.s403 & ~state.s120;
        state.s220 = state.s206 | state.s349;
        state.s220 = state.s248 ^ state.s220;
        state.s109 = state.s220 ^ state.s109;
        state.s220 = state.s349 & state.s248;
        state.s220 = state.s405 ^ state.s220;
        state.s220 = state.s223 & state.s220;
        state.s220 = state.s318 ^ state.s220;
        state.s220 = state.s316 & ~state.s220;
        state.s220 = state.s129 ^ state.s220;
        state.s147 = state.s220 ^ state.s147;
        state.s246 = state.s349 & ~state.s246;
        state.s246 = state.s206 ^ state.s246;
        state.s246 = state.s223 & state.s246;
        state.s246 = state.s117 ^ state.s246;
        state.s325 = state.s349 & ~state.s325;
        state.s325 = state.s405 ^ state.s325;
        state.s241 = state.s325 ^ state.s241;
        state.s351 = state.s349 & state.s351;
        state.s351 = state.s401 ^ state.s351;
        state.s351 = state.s316 & ~state.s351;
        state.s351 = state.s241 ^ state.s351;
        // s121 receives the fold and, with s105, s317 and s113, drives the next group. s401
        // becomes s121 XOR s105 and is masked by NOT s317 three separate times, each copy taking a
        // different XOR partner (s121, s351, s105).
        state.s121 = state.s351 ^ state.s121;
        state.s351 = state.s121 | state.s105;
        state.s241 = state.s121 & ~state.s317;
        state.s401 = state.s121 ^ state.s105;
        state.s325 = state.s401 & ~state.s317;
        state.s325 = state.s121 ^ state.s325;
        state.s325 = state.s113 & ~state.s325;
        state.s405 = state.s401 & ~state.s317;
        state.s405 = state.s351 ^ state.s405;
        state.s405 = state.s113 & ~state.s405;
        state.s351 = state.s401 & ~state.s317;
        state.s351 = state.s105 ^ state.s351;
        state.s342 = state.s351 ^ state.s342;
        state.s241 = state.s401 ^ state.s241;
        state.s241 = state.s113 & state.s241;
        state.s351 = state.s317 | state.s401;
        state.s351 = state.s121 ^ state.s351;
        state.s405 = state.s351 ^ state.s405;
        // (s317 OR s401) XOR s401 reduces to s317 AND NOT s401. The next two lines split it by
        // s113, the AND into s401 and the AND NOT into s351, with s401 written first because the
        // second line overwrites s351.
        state.s351 = state.s317 | state.s401;
        state.s351 = state.s401 ^ state.s351;
        state.s401 = state.s351 & state.s113;
        state.s351 = state.s351 & ~state.s113;
        state.s117 = state.s105 & ~state.s121;
        state.s206 = state.s317 | state.s117;
        state.s220 = state.s113 & ~state.s117;
        state.s401 = state.s117 ^ state.s401;
        state.s401 = state.s137 | state.s401;
        state.s129 = state.s117 & ~state.s317;
        state.s318 = state.s317 | state.s121;
        state.s340 = state.s105 & state.s121;
        state.s318 = state.s340 ^ state.s318;
        state.s241 = state.s318 ^ state.s241;
        state.s401 = state.s241 ^ state.s401;
        state.s241 = state.s121 & ~state.s105;
        state.s318 = state.s241 & ~state.s317;
        state.s318 = state.s117 ^ state.s318;
        state.s220 = state.s318 ^ state.s220;
        state.s220 = state.s137 | state.s220;
        state.s220 = state.s405 ^ state.s220;
        // s405 and s220 split s220 against s319. s405 takes s319 AND NOT s220, then s220 keeps
        // s220 AND NOT s319. Reading s220 before rewriting it keeps the two parts disjoint, and
        // together they cover s220 XOR s319.
        state.s405 = state.s319 & ~state.s220;
        state.s220 = state.s220 & ~state.s319;
        state.s318 = state.s113 & ~state.s241;
        state.s318 = state.s129 ^ state.s318;
        state.s318 = state.s318 & ~state.s137;
        state.s206 = state.s241 ^ state.s206;
        state.s325 = state.s206 ^ state.s325;
        state.s318 = state.s325 ^ state.s318;
        // The same kind of split is applied to s318 with s319: s325 takes s319 OR s318, and s318
        // later keeps s318 AND s319, each then XORed with s401. s318 must be read into s325 before
        // it is masked.
        state.s325 = state.s319 | state.s318;
        state.s325 = state.s401 ^ state.s325;
        state.s112 = state.s325 ^ state.s112;
        state.s318 = state.s318 & state.s319;
        state.s318 = state.s401 ^ state.s318;
        // s318 ends its own chain here with an XOR by s223. From then on it is only read, as an
        // input paired with s215 and s349 in the s125 group below.
        state.s318 = state.s318 ^ state.s223;
        state.s351 = state.s241 ^ state.s351;
        state.s351 = state.s137 | state.s351;
        state.s351 = state.s342 ^ state.s351;
        state.s220 = state.s351 ^ state.s220;
        state.s202 = state.s220 ^ state.s202;
        state.s405 = state.s351 ^ state.s405;
        // s202 and s211 receive their folds here. Earlier steps read both with their entry values;
        // s211 is used in its new form further down, when s140 is split against it.
        state.s211 = state.s405 ^ state.s211;
        state.s248 = state.s349 & ~state.s248;
        state.s248 = state.s230 ^ state.s248;
        state.s247 = state.s248 ^ state.s247;
        state.s247 = state.s316 & ~state.s247;
        state.s247 = state.s246 ^ state.s247;
        state.s327 = state.s247 ^ state.s327;
        state.s247 = state.s327 | state.s239;
        state.s246 = state.s327 & ~state.s317;
        state.s248 = state.s327 & ~state.s317;
        state.s230 = state.s248 & state.s204;
        state.s248 = state.s248 & state.s204;
        state.s405 = state.s204 | state.s327;
        state.s405 = state.s405 & ~state.s137;
        state.s351 = state.s317 | state.s327;
        state.s220 = state.s204 & ~state.s351;
        state.s351 = state.s204 & state.s351;
        // s225 is updated from its own entry value (s349 AND s225) and passes through masks by
        // s223 and s316. It is then folded into s330, which opens the group built on s330, s127
        // and s103.
        state.s225 = state.s349 & state.s225;
        state.s225 = state.s302 ^ state.s225;
        state.s225 = state.s223 & ~state.s225;
        state.s225 = state.s348 ^ state.s225;
        state.s225 = state.s316 & ~state.s225;
        state.s225 = state.s109 ^ state.s225;
        state.s330 = state.s225 ^ state.s330;
        state.s225 = state.s330 & ~state.s103;
        state.s225 = state.s225 & ~state.s344;
        // In this group s330, s127, s103 and s135 are the main inputs, with s300 and s111 as later
        // masks. Some expressions are repeated so each copy can take its own path; for example,
        // s109 AND NOT s103 starts s302, s241 and s401.
        state.s109 = state.s330 | state.s127;
        // (s103 OR s109) XOR s109 reduces to s103 AND NOT s109. For s103=1100 and s109=1010 this
        // is 0100, before the AND with s135.
        state.s348 = state.s103 | state.s109;
        state.s348 = state.s109 ^ state.s348;
        state.s348 = state.s135 & state.s348;
        state.s302 = state.s109 & ~state.s103;
        state.s302 = state.s330 ^ state.s302;
        state.s342 = state.s135 & state.s302;
        state.s302 = state.s302 & ~state.s135;
        state.s241 = state.s109 & ~state.s103;
        state.s401 = state.s109 & ~state.s103;
        state.s325 = state.s109 & ~state.s127;
        state.s206 = state.s103 | state.s325;
        state.s206 = state.s330 ^ state.s206;
        state.s325 = state.s103 | state.s325;
        state.s325 = state.s325 | state.s135;
        state.s129 = state.s330 & ~state.s127;
        state.s117 = state.s129 & ~state.s103;
        state.s117 = state.s127 ^ state.s117;
        state.s129 = state.s129 & ~state.s103;
        state.s340 = state.s330 & ~state.s103;
        state.s215 = state.s330 ^ state.s127;
        state.s350 = state.s215 & ~state.s103;
        state.s149 = state.s135 | state.s350;
        state.s149 = state.s206 ^ state.s149;
        state.s350 = state.s350 & ~state.s135;
        state.s350 = state.s117 ^ state.s350;
        state.s401 = state.s215 ^ state.s401;
        state.s401 = state.s401 & ~state.s135;
        state.s401 = state.s206 ^ state.s401;
        state.s401 = state.s401 | state.s300;
        state.s302 = state.s215 ^ state.s302;
        state.s129 = state.s215 ^ state.s129;
        state.s117 = state.s135 & state.s129;
        state.s117 = state.s300 | state.s117;
        state.s117 = state.s149 ^ state.s117;
        state.s129 = state.s135 & ~state.s129;
        state.s129 = state.s206 ^ state.s129;
        state.s401 = state.s129 ^ state.s401;
        // (s330 AND NOT s103) XOR s330 reduces to s330 AND s103. For s330=1100 and s103=1010, the
        // AND NOT gives 0100 and the XOR leaves 1000.
        state.s129 = state.s330 & ~state.s103;
        state.s129 = state.s330 ^ state.s129;
        state.s206 = state.s129 & ~state.s135;
        state.s348 = state.s129 ^ state.s348;
        state.s149 = state.s103 | state.s330;
        state.s149 = state.s109 ^ state.s149;
        state.s149 = state.s149 | state.s135;
        state.s149 = state.s103 ^ state.s149;
        state.s149 = state.s300 | state.s149;
        state.s149 = state.s302 ^ state.s149;
        // s302 is reused as s330 AND s127, so on the next line s127 AND NOT s302 equals s127 AND
        // NOT s330: the bits of s127 where s330 is clear.
        state.s302 = state.s330 & state.s127;
        state.s109 = state.s127 & ~state.s302;
        state.s109 = state.s103 | state.s109;
        state.s250 = state.s302 ^ state.s103;
        state.s342 = state.s250 ^ state.s342;
        state.s342 = state.s342 & ~state.s300;
        state.s206 = state.s302 ^ state.s206;
        state.s206 = state.s206 & ~state.s300;
        state.s302 = state.s127 & ~state.s330;
        state.s233 = state.s302 & ~state.s135;
        state.s233 = state.s129 ^ state.s233;
        state.s233 = state.s233 & ~state.s300;
        state.s233 = state.s348 ^ state.s233;
        state.s233 = state.s111 & ~state.s233;
        state.s348 = state.s302 & ~state.s103;
        state.s325 = state.s348 ^ state.s325;
        state.s325 = state.s111 & state.s325;
        state.s325 = state.s401 ^ state.s325;
        state.s146 = state.s325 ^ state.s146;
        state.s109 = state.s302 ^ state.s109;
        state.s109 = state.s135 & ~state.s109;
        state.s109 = state.s215 ^ state.s109;
        state.s342 = state.s109 ^ state.s342;
        state.s233 = state.s342 ^ state.s233;
        // s140 is folded here, after the s209 block read its entry value. The next lines split it
        // against s211: s233 takes the AND, s342 the AND NOT, and s109 becomes (s140 AND NOT s211)
        // XOR s211, which is s140 OR s211.
        state.s140 = state.s233 ^ state.s140;
        state.s233 = state.s140 & state.s211;
        state.s342 = state.s140 & ~state.s211;
        state.s109 = state.s140 & ~state.s211;
        state.s109 = state.s211 ^ state.s109;
        state.s241 = state.s302 ^ state.s241;
        state.s241 = state.s241 & ~state.s135;
        state.s241 = state.s250 ^ state.s241;
        state.s206 = state.s241 ^ state.s206;
        state.s206 = state.s111 & ~state.s206;
        state.s206 = state.s149 ^ state.s206;
        state.s134 = state.s206 ^ state.s134;
        state.s302 = state.s302 ^ state.s103;
        state.s302 = state.s135 & ~state.s302;
        state.s302 = state.s103 ^ state.s302;
        state.s302 = state.s302 | state.s300;
        state.s302 = state.s350 ^ state.s302;
        state.s302 = state.s111 & state.s302;
        state.s302 = state.s117 ^ state.s302;
        // s329 receives its fold now. The s110 block above read s329 with its earlier value, so
        // moving this step upward would change those results.
        state.s329 = state.s302 ^ state.s329;
        // The next block centres on s324. s101 is rebuilt from s304, s326 and s219, all of which
        // are overwritten again below, so these reads must happen before those rewrites.
        state.s101 = state.s304 & ~state.s101;
        state.s101 = state.s326 ^ state.s101;
        state.s101 = state.s210 & ~state.s101;
        state.s101 = state.s219 ^ state.s101;
        state.s324 = state.s101 ^ state.s324;
        state.s410 = state.s324 ^ state.s410;
        state.s410 = state.s410 | state.s120;
        state.s101 = state.s349 & state.s324;
        // s219 = s404 AND s324, so on the next line s324 AND NOT s219 reduces to s324 AND NOT
        // s404. For s324=1100 and s404=1010, s219=1000 and s210=0100.
        state.s219 = state.s404 & state.s324;
        state.s210 = state.s324 & ~state.s219;
        state.s326 = state.s349 & ~state.s210;
        state.s326 = state.s210 ^ state.s326;
        state.s326 = state.s326 | state.s120;
        state.s210 = state.s349 & ~state.s219;
        state.s210 = state.s219 ^ state.s210;
        state.s210 = state.s210 & ~state.s120;
        state.s304 = state.s120 & ~state.s219;
        state.s302 = state.s349 & ~state.s219;
        state.s117 = state.s120 & state.s219;
        state.s350 = state.s349 & ~state.s219;
        state.s206 = state.s349 & state.s219;
        state.s206 = state.s324 ^ state.s206;
        state.s249 = state.s206 ^ state.s249;
        state.s249 = state.s312 & state.s249;
        state.s210 = state.s206 ^ state.s210;
        // s149 holds s324 AND NOT s404, and (s349 AND s149) XOR s149 reduces to s149 AND NOT s349.
        // That value is XORed into s304 before it is masked with NOT s120, so the s304 step must
        // read s241 before the mask.
        state.s149 = state.s324 & ~state.s404;
        state.s241 = state.s349 & state.s149;
        state.s241 = state.s149 ^ state.s241;
        state.s304 = state.s241 ^ state.s304;
        state.s304 = state.s312 & ~state.s304;
        state.s241 = state.s241 & ~state.s120;
        state.s250 = state.s349 & state.s149;
        state.s250 = state.s404 ^ state.s250;
        state.s323 = state.s250 ^ state.s323;
        state.s323 = state.s312 & ~state.s323;
        state.s323 = state.s241 ^ state.s323;
        state.s323 = state.s223 & ~state.s323;
        state.s101 = state.s149 ^ state.s101;
        state.s410 = state.s101 ^ state.s410;
        state.s410 = state.s312 & ~state.s410;
        state.s101 = state.s349 & state.s149;
        state.s101 = state.s219 ^ state.s101;
        state.s117 = state.s101 ^ state.s117;
        state.s117 = state.s312 & ~state.s117;
        state.s117 = state.s210 ^ state.s117;
        state.s210 = state.s120 & ~state.s101;
        state.s210 = state.s206 ^ state.s210;
        state.s410 = state.s210 ^ state.s410;
        state.s410 = state.s223 & state.s410;
        state.s210 = state.s324 & ~state.s120;
        // s206 is reused as s404 XOR s324. s219 and the later s241 both start from s349 AND NOT
        // s206, but only s241 continues, through XORs with s149 and s120.
        state.s206 = state.s404 ^ state.s324;
        state.s219 = state.s349 & ~state.s206;
        state.s241 = state.s206 ^ state.s349;
        state.s326 = state.s241 ^ state.s326;
        state.s241 = state.s349 & ~state.s206;
        state.s241 = state.s149 ^ state.s241;
        state.s241 = state.s241 ^ state.s120;
        state.s302 = state.s206 ^ state.s302;
        state.s403 = state.s302 ^ state.s403;
        state.s249 = state.s403 ^ state.s249;
        state.s249 = state.s223 & ~state.s249;
        state.s403 = state.s120 & ~state.s324;
        state.s403 = state.s101 ^ state.s403;
        state.s403 = state.s312 & state.s403;
        state.s101 = state.s324 | state.s404;
        state.s350 = state.s101 ^ state.s350;
        state.s210 = state.s350 ^ state.s210;
        state.s403 = state.s210 ^ state.s403;
        state.s410 = state.s403 ^ state.s410;
        // s125 receives the fold and becomes the pivot of the next group, with s234, s224, s103,
        // s330, s344 and s402. s410 is first consumed by this fold and only then reused, starting
        // with s125 AND s234, built as (s125 AND NOT s234) XOR s125.
        state.s125 = state.s410 ^ state.s125;
        state.s410 = state.s125 & ~state.s234;
        state.s410 = state.s125 ^ state.s410;
        state.s410 = state.s224 | state.s410;
        state.s403 = state.s125 ^ state.s103;
        state.s210 = state.s330 & state.s403;
        state.s210 = state.s103 ^ state.s210;
        state.s350 = state.s403 ^ state.s330;
        state.s302 = state.s344 | state.s403;
        state.s206 = state.s330 & state.s403;
        state.s149 = state.s330 & state.s125;
        state.s250 = state.s103 | state.s125;
        state.s250 = state.s330 & ~state.s250;
        state.s250 = state.s250 & ~state.s344;
        state.s215 = state.s125 & state.s103;
        // (s330 AND s215) XOR s215 reduces to s215 AND NOT s330, where s215 is s125 AND s103 here.
        // For s215=1100 and s330=1010 the result is 0100.
        state.s325 = state.s330 & state.s215;
        state.s325 = state.s215 ^ state.s325;
        state.s302 = state.s325 ^ state.s302;
        state.s302 = state.s141 & ~state.s302;
        state.s302 = state.s133 | state.s302;
        state.s325 = state.s325 & ~state.s344;
        state.s401 = state.s344 | state.s215;
        state.s401 = state.s350 ^ state.s401;
        state.s215 = state.s215 & ~state.s344;
        state.s215 = state.s210 ^ state.s215;
        state.s215 = state.s141 & ~state.s215;
        // s350 is reused as s125 AND NOT s402. s129 follows as (s234 OR s350) XOR s350, which
        // reduces to s234 AND NOT s350.
        state.s350 = state.s125 & ~state.s402;
        state.s348 = state.s350 ^ state.s234;
        state.s348 = state.s348 & ~state.s224;
        state.s129 = state.s234 | state.s350;
        state.s129 = state.s350 ^ state.s129;
        state.s348 = state.s129 ^ state.s348;
        state.s129 = state.s350 & ~state.s234;
        state.s229 = state.s402 | state.s350;
        state.s212 = state.s229 & ~state.s234;
        state.s119 = state.s229 ^ state.s234;
        state.s314 = state.s224 | state.s119;
        state.s314 = state.s212 ^ state.s314;
        state.s314 = state.s314 & ~state.s133;
        state.s229 = state.s229 & ~state.s234;
        state.s335 = state.s125 & ~state.s234;
        state.s242 = state.s234 | state.s125;
        state.s244 = state.s125 & ~state.s234;
        state.s222 = state.s103 & ~state.s125;
        state.s250 = state.s222 ^ state.s250;
        state.s215 = state.s250 ^ state.s215;
        state.s215 = state.s215 & ~state.s133;
        state.s250 = state.s330 & state.s222;
        state.s250 = state.s250 & ~state.s344;
        state.s315 = state.s344 & state.s222;
        state.s222 = state.s103 & ~state.s222;
        state.s206 = state.s222 ^ state.s206;
        state.s126 = state.s330 & ~state.s222;
        state.s126 = state.s403 ^ state.s126;
        state.s126 = state.s344 | state.s126;
        state.s149 = state.s222 ^ state.s149;
        state.s222 = state.s330 & ~state.s125;
        state.s325 = state.s222 ^ state.s325;
        state.s325 = state.s141 & ~state.s325;
        state.s325 = state.s401 ^ state.s325;
        state.s215 = state.s325 ^ state.s215;
        // s215 is finished by an XOR with s120 and is not rewritten after this. From here it is
        // paired with s318, and many steps split the two, or s349 and s318, by AND, AND NOT and OR
        // into separate fields.
        state.s215 = state.s215 ^ state.s120;
        state.s325 = state.s215 & ~state.s318;
        // (s215 AND s318) XOR s318 reduces to s318 AND NOT s215, and the pair after it, (s215 AND
        // NOT s318) XOR s318, reduces to s215 OR s318. For s215=1100 and s318=1010 these give 0010
        // and 1110.
        state.s401 = state.s215 & state.s318;
        state.s401 = state.s318 ^ state.s401;
        state.s222 = state.s215 & state.s318;
        state.s331 = state.s215 & ~state.s318;
        state.s331 = state.s318 ^ state.s331;
        state.s414 = state.s215 & state.s318;
        state.s231 = state.s125 ^ state.s402;
        state.s244 = state.s231 ^ state.s244;
        state.s413 = state.s244 & ~state.s224;
        state.s413 = state.s133 | state.s413;
        state.s231 = state.s231 ^ state.s234;
        state.s150 = state.s231 ^ state.s150;
        state.s231 = state.s402 & ~state.s125;
        state.s411 = state.s234 | state.s231;
        state.s240 = state.s411 ^ state.s240;
        state.s411 = state.s240 & ~state.s133;
        state.s411 = state.s240 ^ state.s411;
        state.s411 = state.s407 & ~state.s411;
        state.s335 = state.s231 ^ state.s335;
        state.s410 = state.s335 ^ state.s410;
        state.s410 = state.s133 | state.s410;
        state.s410 = state.s150 ^ state.s410;
        state.s411 = state.s410 ^ state.s411;
        // s142 gets a second fold in the same call. Its first fold fed s137, s300 and s115, which
        // read the older value, so the two folds are not interchangeable.
        state.s142 = state.s411 ^ state.s142;
        state.s335 = state.s224 & ~state.s335;
        state.s335 = state.s133 | state.s335;
        state.s229 = state.s231 ^ state.s229;
        state.s411 = state.s231 ^ state.s234;
        state.s411 = state.s224 & ~state.s411;
        state.s411 = state.s244 ^ state.s411;
        state.s335 = state.s411 ^ state.s335;
        state.s129 = state.s231 ^ state.s129;
        state.s245 = state.s129 ^ state.s245;
        state.s413 = state.s245 ^ state.s413;
        // s231 holds s402 AND NOT s125 here, so s402 AND NOT s231 reduces to s402 AND s125. For
        // s402=1100 and s125=1010 that is 1000.
        state.s231 = state.s402 & ~state.s231;
        state.s102 = state.s231 ^ state.s102;
        state.s102 = state.s224 & state.s102;
        state.s102 = state.s212 ^ state.s102;
        state.s314 = state.s102 ^ state.s314;
        state.s314 = state.s314 & ~state.s407;
        state.s314 = state.s335 ^ state.s314;
        // s349 takes its second fold, from s314, after all of its reads in the s324 block. From
        // here s349 is compared with s318, and s314 is reused at once as s318 AND NOT s349.
        state.s349 = state.s314 ^ state.s349;
        state.s314 = state.s318 & ~state.s349;
        state.s222 = state.s314 ^ state.s222;
        state.s314 = state.s349 ^ state.s318;
        state.s102 = state.s215 & state.s314;
        state.s102 = state.s349 ^ state.s102;
        state.s212 = state.s215 & state.s314;
        state.s212 = state.s318 ^ state.s212;
        state.s245 = state.s215 & state.s314;
        state.s129 = state.s134 & ~state.s349;
        state.s411 = state.s349 & state.s318;
        state.s244 = state.s215 & ~state.s411;
        // s411 is s349 AND s318, so s318 AND NOT s411 reduces to s318 AND NOT s349. The next line
        // keeps the s215 bits outside that, and s410 is later XORed with s419.
        state.s410 = state.s318 & ~state.s411;
        state.s410 = state.s215 & ~state.s410;
        state.s150 = state.s134 & state.s349;
        state.s240 = state.s349 | state.s318;
        state.s208 = state.s215 & state.s240;
        state.s208 = state.s314 ^ state.s208;
        state.s414 = state.s240 ^ state.s414;
        state.s107 = state.s215 & ~state.s240;
        state.s415 = state.s215 & state.s240;
        state.s415 = state.s318 ^ state.s415;
        state.s416 = state.s240 ^ state.s215;
        state.s244 = state.s240 ^ state.s244;
        state.s417 = state.s240 & ~state.s318;
        state.s417 = state.s215 & ~state.s417;
        state.s418 = state.s215 & ~state.s240;
        state.s418 = state.s349 ^ state.s418;
        // s419 is used several times before being rewritten: it is XORed into s245, then masked by
        // s215 for s420 and XORed into s410. Only after that does s419 become (s215 AND s419) XOR
        // s240.
        state.s419 = state.s349 & ~state.s318;
        state.s245 = state.s419 ^ state.s245;
        state.s420 = state.s215 & state.s419;
        state.s410 = state.s419 ^ state.s410;
        state.s419 = state.s215 & state.s419;
        state.s419 = state.s240 ^ state.s419;
        state.s242 = state.s231 ^ state.s242;
        state.s231 = state.s242 & ~state.s224;
        state.s231 = state.s229 ^ state.s231;
        state.s231 = state.s133 | state.s231;
        state.s242 = state.s242 & ~state.s224;
        state.s242 = state.s234 ^ state.s242;
        state.s242 = state.s133 | state.s242;
        state.s242 = state.s348 ^ state.s242;
        state.s242 = state.s407 & state.s242;
        state.s242 = state.s413 ^ state.s242;
        // s232 receives its second fold in the same call. The first fold, near the top, fed s345,
        // s216 and other early steps, which used that earlier value.
        state.s232 = state.s242 ^ state.s232;

        // s242 is free once it has been folded into s232, so it is rebuilt as s125 AND NOT s103.
        // The parentheses do not change the result.
        state.s242 = (state.s125 & ~state.s103);
        state.s413 = state.s330 & state.s242;
        // (s330 AND s242) XOR s242 reduces to s242 AND NOT s330. For s242=1100 and s330=1010 the
        // result is 0100, which s141 then masks as s141 AND NOT s413.
        state.s413 = state.s242 ^ state.s413;
        state.s348 = state.s141 & ~state.s413;
        state.s229 = state.s344 | state.s242;
        state.s229 = state.s149 ^ state.s229;
        state.s229 = state.s141 & state.s229;
        state.s229 = state.s413 ^ state.s229;
        state.s229 = state.s133 | state.s229;
        state.s413 = state.s330 & ~state.s242;
        state.s149 = state.s103 | state.s242;
        state.s421 = state.s149 ^ state.s330;
        state.s250 = state.s421 ^ state.s250;
        state.s250 = state.s141 & state.s250;
        state.s413 = state.s149 ^ state.s413;
        state.s413 = state.s413 & ~state.s344;
        state.s413 = state.s206 ^ state.s413;
        // s225 is XORed with s149, here s103 OR s242, and left in place. s149 is then rebuilt as
        // (s330 AND NOT s242) XOR s242, which reduces to s330 OR s242.
        state.s225 = state.s149 ^ state.s225;
        state.s149 = state.s330 & ~state.s242;
        state.s149 = state.s242 ^ state.s149;
        state.s149 = state.s149 & state.s344;
        state.s149 = state.s403 ^ state.s149;
        state.s348 = state.s149 ^ state.s348;
        state.s229 = state.s348 ^ state.s229;
        // s116 receives the fold of s229. Its many earlier reads in the s209 block used its entry
        // value.
        state.s116 = state.s229 ^ state.s116;

        // The last four steps rebuild s229 from s125, s234, s350, s224 and s119 and leave it in
        // place without folding it elsewhere. When the method returns, s229 holds (s224 OR (s350
        // XOR (s125 AND NOT s234))) XOR s119.
        state.s229 = state.s125 & ~state.s234;
        state.s229 = state.s350 ^ state.s229;
        state.s229 = state.s224 | state.s229;
        state.s229 = state.s119 ^ state.s229;
    }
}
