/*
 * Applies one fixed boolean network to many independent bit lanes at once. Every assignment
 * combines whole words of the shared CipherState with AND, AND-NOT, OR, XOR or NOT, so bit k of
 * each result depends only on bit k of its operands. BitsliceBlockTransform keeps the state given
 * to its constructor, and transform runs one straight-line sequence over it with no loops,
 * branches or locals. State words serve as both inputs and scratch: many are read in their
 * incoming form, overwritten with temporaries and later folded into other words. The statement
 * order is therefore part of the computation, and the results stay in the state object after the
 * call.
 */
package unnamed;

/**
 * Bitsliced boolean network that updates the shared cipher state words in place.
 * The byte array arguments are not read or written by this step.
 */
final class BitsliceBlockTransform implements BlockTransform {

    /**
     * The only data this transform touches. Every intermediate is written to a field of this
     * object rather than to a local, so after transform returns the object holds scratch values as
     * well as folded results, and any other holder of the same CipherState sees all of them.
     */
    private final CipherState state;

    /**
     * Stores the given reference unchecked; a null state is only noticed when transform
     * dereferences it on its first statement and throws NullPointerException.
     */
    BitsliceBlockTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Neither array parameter is ever dereferenced, so null arrays or arrays of any length are
     * accepted. There is no early exit: every statement runs in order on each call. A second call
     * on the same state applies the network again to whatever the first call left behind, because
     * the words are updated in place.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Gate notation used throughout: a & ~b keeps lanes where a is 1 and b is 0, and x = y ^ x
        // folds a new term into an existing word. Here slice1094 becomes (((slice1119 & slice1158)
        // ^ slice1230) | slice1135) & ~slice1215. A lane with 1119=1, 1158=1, 1230=0, 1135=0 and
        // 1215=0 gives 1, and any lane with slice1215 set ends at 0.
        state.slice1094 = state.slice1119 & state.slice1158;
        state.slice1094 = state.slice1230 ^ state.slice1094;
        state.slice1094 = state.slice1094 | state.slice1135;
        state.slice1094 = state.slice1094 & ~state.slice1215;
        // (slice1119 & ~slice1097) ^ slice1143 is folded into slice1235. That updated slice1235 is
        // then folded into the slice1094 built just above, so slice1235 must change before this
        // XOR, not after it.
        state.slice1268 = state.slice1119 & ~state.slice1097;
        state.slice1268 = state.slice1143 ^ state.slice1268;
        state.slice1235 = state.slice1268 ^ state.slice1235;
        state.slice1094 = state.slice1235 ^ state.slice1094;
        // Reads the incoming slice1272 as the AND-NOT operand before overwriting it. The chain
        // through slice1229 leaves slice1265 equal to old1265 ^ old1229 ^ slice1275 ^ (slice1119 &
        // ~old1272).
        state.slice1272 = state.slice1119 & ~state.slice1272;
        state.slice1272 = state.slice1275 ^ state.slice1272;
        state.slice1229 = state.slice1272 ^ state.slice1229;
        state.slice1265 = state.slice1229 ^ state.slice1265;
        // slice1229 has just been consumed, so it is reused as scratch for (slice1119 &
        // ~slice1097) ^ slice1158. This is the same mask as the slice1268 term above, with
        // slice1158 in place of slice1143. slice1158 still holds its incoming value here because
        // it is only overwritten later, by a term masked with slice1212.
        state.slice1229 = state.slice1119 & ~state.slice1097;
        state.slice1229 = state.slice1158 ^ state.slice1229;
        state.slice1191 = state.slice1229 ^ state.slice1191;
        state.slice1239 = state.slice1191 ^ state.slice1239;
        state.slice1191 = state.slice1119 & ~state.slice1143;
        state.slice1137 = state.slice1191 ^ state.slice1137;
        state.slice1156 = state.slice1137 ^ state.slice1156;
        // The last point at which the incoming slice1230 is available, since the first group only
        // read it. It is gated by slice1119, xored with slice1271 and folded into slice1259. It is
        // then masked by slice1135 and xored with slice1163, giving a new slice1230 that is read
        // again once slice1127 is known.
        state.slice1230 = state.slice1119 & state.slice1230;
        state.slice1230 = state.slice1271 ^ state.slice1230;
        state.slice1259 = state.slice1230 ^ state.slice1259;
        state.slice1230 = state.slice1135 & state.slice1230;
        state.slice1230 = state.slice1163 ^ state.slice1230;
        // slice1277 = slice1259 ^ (slice1215 | (slice1218 ^ (slice1135 & ~(slice1277 ^
        // slice1119)))). It depends on the slice1259 updated just above, so moving it earlier
        // would change the result. Lanes where slice1215 is 1 reduce to ~slice1259.
        state.slice1277 = state.slice1277 ^ state.slice1119;
        state.slice1277 = state.slice1135 & ~state.slice1277;
        state.slice1277 = state.slice1218 ^ state.slice1277;
        state.slice1277 = state.slice1215 | state.slice1277;
        state.slice1277 = state.slice1259 ^ state.slice1277;
        // Running XOR chain: each line folds the previous sum into the next word, so slice1098
        // ends as the XOR of the incoming slice1213, slice1219, slice1192, slice1174 and
        // slice1098. A lane with those inputs 1,0,1,1,0 ends at 1. The partial sums are
        // overwritten immediately below, so only slice1098 carries the result forward.
        state.slice1219 = state.slice1213 ^ state.slice1219;
        state.slice1192 = state.slice1219 ^ state.slice1192;
        state.slice1174 = state.slice1192 ^ state.slice1174;
        state.slice1098 = state.slice1174 ^ state.slice1098;
        // The new slice1098 and slice1114 now drive a group of masks. slice1174 starts as
        // slice1114 | slice1098, so the slice1219 taken from it equals slice1098 & ~slice1114. A
        // lane with 1098=1 and 1114=0 gives 1; a lane with both set gives 0.
        state.slice1174 = state.slice1114 | state.slice1098;
        state.slice1192 = state.slice1130 | state.slice1174;
        state.slice1219 = state.slice1174 & ~state.slice1114;
        // Masks the OR with ~slice1130 and xors slice1098 back in. Where slice1130 is 0 this
        // leaves slice1114 & ~slice1098; where slice1130 is 1 it leaves slice1098.
        state.slice1174 = state.slice1174 & ~state.slice1130;
        state.slice1174 = state.slice1098 ^ state.slice1174;
        // slice1213 is reused for slice1098 & slice1114. slice1259 then becomes (slice1130 |
        // slice1213) ^ (slice1098 & ~slice1114) and is folded into slice1256.
        state.slice1213 = state.slice1098 & state.slice1114;
        state.slice1259 = state.slice1130 | state.slice1213;
        state.slice1259 = state.slice1219 ^ state.slice1259;
        state.slice1256 = state.slice1259 ^ state.slice1256;
        // (slice1130 | slice1213) ^ slice1213 reduces to slice1130 & ~slice1213. slice1219 is
        // therefore set where slice1130 is 1 and slice1098 & slice1114 is 0.
        state.slice1219 = state.slice1130 | state.slice1213;
        state.slice1219 = state.slice1213 ^ state.slice1219;
        state.slice1218 = state.slice1213 & ~state.slice1130;
        // slice1163 keeps slice1122 & (slice1130 | slice1213) untouched until slice1218 is folded
        // into it, after slice1255 is formed.
        state.slice1163 = state.slice1130 | state.slice1213;
        state.slice1163 = state.slice1122 & state.slice1163;
        // slice1213 ^ (slice1213 & ~slice1130) equals slice1213 & slice1130, so slice1271 ends as
        // slice1122 & ~(slice1098 & slice1114 & slice1130). It is 1 only where slice1122 is 1 and
        // at least one of the other three is 0.
        state.slice1271 = state.slice1213 & ~state.slice1130;
        state.slice1271 = state.slice1213 ^ state.slice1271;
        state.slice1271 = state.slice1122 & ~state.slice1271;
        // slice1213 is rebuilt as slice1245 & ~slice1098, the base for terms gated by slice1126
        // and slice1212. slice1142 takes slice1212 | (slice1213 ^ slice1142) and is finished a few
        // steps later by xoring in slice1191.
        state.slice1213 = state.slice1245 & ~state.slice1098;
        state.slice1142 = state.slice1213 ^ state.slice1142;
        state.slice1142 = state.slice1212 | state.slice1142;
        // (slice1126 & ~slice1213) ^ slice1213 is slice1126 | slice1213, because the two XOR
        // operands never share a set bit. slice1137 is that OR with lanes cleared where slice1212
        // is 1. A lane with slice1126=0 and slice1213=1 gives 1 before the mask.
        state.slice1137 = state.slice1126 & ~state.slice1213;
        state.slice1137 = state.slice1213 ^ state.slice1137;
        state.slice1137 = state.slice1137 & ~state.slice1212;
        // slice1191 is computed twice from slice1126 & ~slice1213. The first copy is xored with
        // slice1098 and consumed by slice1142. The second is the bare term, and it stays in
        // slice1191 until slice901 is xored into it.
        state.slice1191 = state.slice1126 & ~state.slice1213;
        state.slice1191 = state.slice1098 ^ state.slice1191;
        state.slice1142 = state.slice1191 ^ state.slice1142;
        state.slice1191 = state.slice1126 & ~state.slice1213;
        // slice1098 | slice1213 feeds three words before being replaced: slice1158 takes it masked
        // by ~slice1212, slice1121 absorbs it, and slice1272 takes it xored with slice1126. The
        // replacement (slice1126 & OR) ^ slice1213 is masked by ~slice1212 to give slice1275.
        state.slice1229 = state.slice1098 | state.slice1213;
        state.slice1158 = state.slice1229 & ~state.slice1212;
        state.slice1121 = state.slice1229 ^ state.slice1121;
        state.slice1272 = state.slice1229 ^ state.slice1126;
        state.slice1229 = state.slice1126 & state.slice1229;
        state.slice1229 = state.slice1213 ^ state.slice1229;
        state.slice1275 = state.slice1229 & ~state.slice1212;
        // slice1235 = slice1126 & ~slice1098 is held until the slice1186 terms. slice1268 becomes
        // slice1144 | (slice1272 ^ (slice1212 | slice1235)), so lanes with slice1144 set are
        // forced to 1.
        state.slice1235 = state.slice1126 & ~state.slice1098;
        state.slice1268 = state.slice1212 | state.slice1235;
        state.slice1268 = state.slice1272 ^ state.slice1268;
        state.slice1268 = state.slice1144 | state.slice1268;
        // slice1272 is now slice1098 ^ slice1114. slice1145 starts as (slice1272 & ~slice1130) ^
        // slice1098, which is slice1098 where slice1130 is 1 and slice1114 where it is 0.
        state.slice1272 = state.slice1098 ^ state.slice1114;
        state.slice1145 = state.slice1272 & ~state.slice1130;
        state.slice1145 = state.slice1098 ^ state.slice1145;
        // slice1257 keeps only lanes where slice1176 is 1 and (slice1122 & ~slice1272) ^ slice1174
        // is 0. The slice1174 used is the one set above from slice1114, slice1098 and slice1130.
        state.slice1257 = state.slice1122 & ~state.slice1272;
        state.slice1257 = state.slice1174 ^ state.slice1257;
        state.slice1257 = state.slice1176 & ~state.slice1257;
        // slice1192 still holds slice1130 | slice1114 | slice1098 from the earlier OR, so this
        // step gives slice1145 ^ (slice1122 & ~(slice1272 ^ that OR)).
        state.slice1192 = state.slice1272 ^ state.slice1192;
        state.slice1192 = state.slice1122 & ~state.slice1192;
        state.slice1192 = state.slice1145 ^ state.slice1192;
        // slice1145 is rebuilt with slice1114 in place of slice1098: it is slice1114 where
        // slice1130 is 1 and slice1098 where it is 0. This variant is used twice. slice1174
        // receives slice1256 ^ (slice1176 & ((slice1122 & ~slice1145) ^ slice1098)), and slice1145
        // is then narrowed by its own AND-NOT update.
        state.slice1145 = state.slice1272 & ~state.slice1130;
        state.slice1145 = state.slice1114 ^ state.slice1145;
        state.slice1174 = state.slice1122 & ~state.slice1145;
        state.slice1174 = state.slice1098 ^ state.slice1174;
        state.slice1174 = state.slice1176 & state.slice1174;
        state.slice1174 = state.slice1256 ^ state.slice1174;
        state.slice1145 = state.slice1122 & ~state.slice1145;
        state.slice1145 = state.slice1219 ^ state.slice1145;
        state.slice1145 = state.slice1176 & ~state.slice1145;
        // slice1219 becomes slice1192 ^ (slice1176 & ((slice1122 & ~slice1272) ^ slice1259)). The
        // slice1259 here is the value that was folded into slice1256 above.
        state.slice1219 = state.slice1122 & ~state.slice1272;
        state.slice1219 = state.slice1259 ^ state.slice1219;
        state.slice1219 = state.slice1176 & state.slice1219;
        state.slice1219 = state.slice1192 ^ state.slice1219;
        // slice1212 splits slice1219 two ways: slice1192 takes slice1212 | slice1219, and
        // slice1219 keeps slice1212 & slice1219. The OR must be read before the AND overwrites
        // slice1219.
        state.slice1192 = state.slice1212 | state.slice1219;
        state.slice1219 = state.slice1219 & state.slice1212;
        // slice1218 (slice1213 & ~slice1130 from the slice1098 group) is xored with slice1272 and
        // chained into slice1271 and then slice1257.
        state.slice1218 = state.slice1272 ^ state.slice1218;
        state.slice1271 = state.slice1218 ^ state.slice1271;
        state.slice1257 = state.slice1271 ^ state.slice1257;
        // Same slice1212 split applied to slice1257. slice1199 receives slice1174 ^ (slice1212 |
        // slice1257), and slice1255 receives slice1174 ^ (slice1212 & slice1257). With slice1212=1
        // these are ~slice1174 and slice1174 ^ slice1257; with slice1212=0 they are slice1174 ^
        // slice1257 and slice1174.
        state.slice1271 = state.slice1212 | state.slice1257;
        state.slice1271 = state.slice1174 ^ state.slice1271;
        state.slice1199 = state.slice1271 ^ state.slice1199;
        // Uses slice1199 immediately after its update. slice1271 is not read again until the
        // slice1129-gated terms built around slice1223.
        state.slice1271 = state.slice1184 ^ state.slice1199;
        state.slice1257 = state.slice1212 & state.slice1257;
        state.slice1257 = state.slice1174 ^ state.slice1257;
        state.slice1255 = state.slice1257 ^ state.slice1255;
        // slice1255 now acts as a per-lane selector: (slice1255 & x) ^ y or (slice1255 & ~x) ^ y
        // is folded into slice1134, slice1176 or slice1124. For slice1134, a lane with slice1255=1
        // gets slice1134 ^ slice1222 ^ slice1210, and one with slice1255=0 gets slice1134 ^
        // slice1222. slice1222, slice1264 and slice1099 are each read before this block overwrites
        // them.
        state.slice1210 = state.slice1255 & state.slice1210;
        state.slice1210 = state.slice1222 ^ state.slice1210;
        state.slice1134 = state.slice1210 ^ state.slice1134;
        state.slice1210 = state.slice1255 ^ state.slice1131;
        state.slice1222 = state.slice1131 & state.slice1255;
        state.slice1099 = state.slice1255 & ~state.slice1099;
        state.slice1099 = state.slice1264 ^ state.slice1099;
        state.slice1176 = state.slice1099 ^ state.slice1176;
        state.slice1099 = state.slice1131 & ~state.slice1255;
        state.slice1264 = state.slice1131 & ~state.slice1255;
        state.slice1150 = state.slice1255 & ~state.slice1150;
        state.slice1150 = state.slice1263 ^ state.slice1150;
        state.slice1124 = state.slice1150 ^ state.slice1124;
        state.slice1150 = state.slice1131 & state.slice1255;
        // slice1175 is reduced to lanes where slice1255 is 0, then xored with slice1263 and with
        // slice1245, both still holding their incoming values. slice1175 is not touched again
        // until it is paired with slice1188.
        state.slice1175 = state.slice1175 & ~state.slice1255;
        state.slice1175 = state.slice1263 ^ state.slice1175;
        state.slice1175 = state.slice1175 ^ state.slice1245;
        // Another XOR chain: slice1218 goes into slice1163, that into slice1145, that into
        // slice1192, and that into slice1127. slice1127 ends as its old value xored with
        // slice1218, slice1163, slice1145 and slice1192.
        state.slice1163 = state.slice1218 ^ state.slice1163;
        state.slice1145 = state.slice1163 ^ state.slice1145;
        state.slice1192 = state.slice1145 ^ state.slice1192;
        state.slice1127 = state.slice1192 ^ state.slice1127;
        // With slice1127 as selector, slice1252 always absorbs slice1160 and absorbs slice1239
        // only where slice1127 is 1. slice1100 likewise absorbs slice1277, plus slice1265 where
        // slice1127 is 1. slice1140 absorbs slice1166, plus slice1156 where slice1127 is 0.
        state.slice1239 = state.slice1127 & state.slice1239;
        state.slice1239 = state.slice1160 ^ state.slice1239;
        state.slice1252 = state.slice1239 ^ state.slice1252;
        state.slice1265 = state.slice1127 & state.slice1265;
        state.slice1265 = state.slice1277 ^ state.slice1265;
        state.slice1100 = state.slice1265 ^ state.slice1100;
        state.slice1156 = state.slice1127 & ~state.slice1156;
        state.slice1156 = state.slice1166 ^ state.slice1156;
        state.slice1140 = state.slice1156 ^ state.slice1140;
        // Four words receive the same value slice1140 & slice1124, because each is later xored
        // with a different term (slice1246, slice1258, slice1191 and slice1132 respectively), so
        // one shared copy would not do.
        state.slice1156 = state.slice1140 & state.slice1124;
        state.slice1166 = state.slice1140 & state.slice1124;
        state.slice1265 = state.slice1140 & state.slice1124;
        state.slice1277 = state.slice1140 & state.slice1124;
        // slice1230 is taken only where slice1127 is 0, xored with slice1094 and folded into
        // slice1114. slice1230 is then reused for slice1176 | slice1114 with that new slice1114.
        state.slice1230 = state.slice1127 & ~state.slice1230;
        state.slice1230 = state.slice1094 ^ state.slice1230;
        state.slice1114 = state.slice1230 ^ state.slice1114;
        state.slice1230 = state.slice1176 | state.slice1114;
        // slice1219 absorbs slice1145, and the sum updates slice1240, which selects lanes for the
        // next large group.
        state.slice1219 = state.slice1145 ^ state.slice1219;
        state.slice1240 = state.slice1219 ^ state.slice1240;
        // Pattern for the slice1240 group: a word is gated by slice1240 (AND or AND-NOT), xored
        // with a second word, then combined with slice1095 by OR, AND or AND-NOT. slice1095 is
        // only read in this method, so the same lane mask applies everywhere. For slice1152, lanes
        // with slice1095=1 lose the gated part and end equal to the slice1205 term built just
        // before.
        state.slice1205 = state.slice1205 & state.slice1240;
        state.slice1205 = state.slice1262 ^ state.slice1205;
        state.slice1152 = state.slice1152 & state.slice1240;
        state.slice1152 = state.slice1188 ^ state.slice1152;
        state.slice1152 = state.slice1152 & ~state.slice1095;
        state.slice1152 = state.slice1205 ^ state.slice1152;
        // slice1205 and slice1266 are rebuilt from slice1173 and slice1233 and ORed with
        // slice1095, so lanes with slice1095 set are 1 in both before slice1262 and slice1193 are
        // xored in.
        state.slice1205 = state.slice1240 & ~state.slice1173;
        state.slice1205 = state.slice1266 ^ state.slice1205;
        state.slice1205 = state.slice1205 | state.slice1095;
        state.slice1266 = state.slice1240 & ~state.slice1233;
        state.slice1266 = state.slice1112 ^ state.slice1266;
        state.slice1266 = state.slice1266 | state.slice1095;
        // slice1185 reads its own incoming value and slice1233. The result is kept only where
        // slice1095 is 1, then xored with the new slice1262.
        state.slice1185 = state.slice1240 & ~state.slice1185;
        state.slice1185 = state.slice1233 ^ state.slice1185;
        state.slice1185 = state.slice1095 & state.slice1185;
        state.slice1148 = state.slice1148 & state.slice1240;
        state.slice1148 = state.slice1133 ^ state.slice1148;
        // slice1262 was already read in its incoming form for slice1205, so it can now become
        // slice1173 ^ (slice1240 | slice1262). Lanes with slice1240=1 get ~slice1173. The same
        // value is folded into both slice1205 and slice1185.
        state.slice1262 = state.slice1240 | state.slice1262;
        state.slice1262 = state.slice1173 ^ state.slice1262;
        state.slice1205 = state.slice1262 ^ state.slice1205;
        state.slice1185 = state.slice1262 ^ state.slice1185;
        // slice1193 absorbs slice1240 before being folded into slice1266. It is then free and
        // later serves as scratch for the slice1212 masks.
        state.slice1193 = state.slice1193 ^ state.slice1240;
        state.slice1266 = state.slice1193 ^ state.slice1266;
        // slice1258 becomes slice1148 ^ ((((slice1240 & slice1258) ^ slice1188)) | slice1095). The
        // slice1148 used is the one just rebuilt from slice1133, and slice1188 is read here before
        // it is replaced.
        state.slice1258 = state.slice1240 & state.slice1258;
        state.slice1258 = state.slice1188 ^ state.slice1258;
        state.slice1258 = state.slice1258 | state.slice1095;
        state.slice1258 = state.slice1148 ^ state.slice1258;
        // slice1148 becomes (slice1095 | (slice1112 & ~slice1240)) ^ ((slice1240 & ~slice1188) ^
        // slice1186). slice1112 and slice1188 still hold their incoming values and are each
        // overwritten later in this group.
        state.slice1148 = state.slice1112 & ~state.slice1240;
        state.slice1148 = state.slice1095 | state.slice1148;
        state.slice1188 = state.slice1240 & ~state.slice1188;
        state.slice1188 = state.slice1186 ^ state.slice1188;
        state.slice1148 = state.slice1188 ^ state.slice1148;
        // slice1188 is reused: ((slice1240 & ~slice1117) ^ slice1164) & ~slice1095, xored with
        // slice1112 ^ slice1240. Where slice1095 is 1 the result is just slice1112 ^ slice1240.
        state.slice1188 = state.slice1240 & ~state.slice1117;
        state.slice1188 = state.slice1164 ^ state.slice1188;
        state.slice1188 = state.slice1188 & ~state.slice1095;
        state.slice1112 = state.slice1112 ^ state.slice1240;
        state.slice1188 = state.slice1112 ^ state.slice1188;
        // slice1227 = (slice1095 | ((slice1240 & ~slice1227) ^ slice1249)) ^ ((slice1240 &
        // slice1274) ^ slice1276). slice1249, slice1274 and slice1276 are read here before the
        // following masks overwrite them.
        state.slice1227 = state.slice1240 & ~state.slice1227;
        state.slice1227 = state.slice1249 ^ state.slice1227;
        state.slice1227 = state.slice1095 | state.slice1227;
        state.slice1274 = state.slice1240 & state.slice1274;
        state.slice1274 = state.slice1276 ^ state.slice1274;
        state.slice1227 = state.slice1274 ^ state.slice1227;
        // slice1274 and slice1276 both start as slice1126 & ~slice1098. slice1276 is then xored
        // with the slice1213 set earlier (slice1245 & ~slice1098) and masked by ~slice1212.
        // slice1274 keeps the bare term until slice901 is folded into it.
        state.slice1274 = state.slice1126 & ~state.slice1098;
        state.slice1276 = state.slice1126 & ~state.slice1098;
        state.slice1276 = state.slice1213 ^ state.slice1276;
        state.slice1276 = state.slice1276 & ~state.slice1212;
        // slice1249 = slice1245 | slice1098 drives three copies of slice1126 & ~slice1249.
        // slice1164 must read the old slice1213 before slice1213 itself is overwritten. (slice1126
        // & ~slice1249) ^ slice1249 reduces to slice1126 | slice1249, and slice1112 keeps the bare
        // term.
        state.slice1249 = state.slice1245 | state.slice1098;
        state.slice1112 = state.slice1126 & ~state.slice1249;
        state.slice1164 = state.slice1126 & ~state.slice1249;
        state.slice1164 = state.slice1213 ^ state.slice1164;
        state.slice1213 = state.slice1126 & ~state.slice1249;
        state.slice1213 = state.slice1249 ^ state.slice1213;
        // slice1249 becomes slice1245 & slice1098 and slice1186 becomes slice1098 & ~slice1245.
        // slice1276 then becomes slice1142 ^ (slice1144 | (slice1186 ^ slice1276)), using the
        // slice1142 finished near the top.
        state.slice1249 = state.slice1245 & state.slice1098;
        state.slice1186 = state.slice1098 & ~state.slice1245;
        state.slice1276 = state.slice1186 ^ state.slice1276;
        state.slice1276 = state.slice1144 | state.slice1276;
        state.slice1276 = state.slice1142 ^ state.slice1276;
        // (slice1126 & ~slice1186) ^ slice1186 equals slice1126 | slice1186. The step keeps lanes
        // where slice1212 is 1 and that OR is 0, xors them with slice1235 (slice1126 &
        // ~slice1098), and ORs in slice1144.
        state.slice1142 = state.slice1126 & ~state.slice1186;
        state.slice1142 = state.slice1186 ^ state.slice1142;
        state.slice1142 = state.slice1212 & ~state.slice1142;
        state.slice1142 = state.slice1235 ^ state.slice1142;
        state.slice1142 = state.slice1144 | state.slice1142;
        // slice1098 & ~slice1186 simplifies to slice1098 & slice1245, because slice1186 is
        // slice1098 & ~slice1245. A lane with 1098=1 and 1245=1 gives 1; one with 1098=1 and
        // 1245=0 gives 0.
        state.slice1235 = state.slice1098 & ~state.slice1186;
        state.slice1193 = state.slice1212 | state.slice1235;
        // slice901 absorbs slice1098 & slice1245 and passes the sum into slice1268. It is then
        // reused as scratch for (slice1126 & slice1186) ^ slice1186, that is, slice1186 &
        // ~slice1126.
        state.slice901 = state.slice1235 ^ state.slice901;
        state.slice1268 = state.slice901 ^ state.slice1268;
        state.slice901 = state.slice1126 & state.slice1186;
        state.slice901 = state.slice1186 ^ state.slice901;
        // slice1262, slice1158 and slice1235 are each built from the new slice901 with slice1212
        // and slice1144. slice1158 still carries slice1229 & ~slice1212 from the earlier mask
        // group. slice1262 finishes as its own term xored with slice1229 ^ (slice1212 | slice901).
        state.slice1262 = state.slice901 & state.slice1212;
        state.slice1262 = state.slice1235 ^ state.slice1262;
        state.slice1262 = state.slice1144 | state.slice1262;
        state.slice1158 = state.slice901 ^ state.slice1158;
        state.slice1158 = state.slice1144 | state.slice1158;
        state.slice1235 = state.slice1212 | state.slice901;
        state.slice1235 = state.slice1229 ^ state.slice1235;
        state.slice1262 = state.slice1235 ^ state.slice1262;
        // slice1193 (slice1212 | slice1235 from above) is xored with slice901 and cleared where
        // slice1144 is 1.
        state.slice1193 = state.slice901 ^ state.slice1193;
        state.slice1193 = state.slice1193 & ~state.slice1144;
        // slice901 becomes slice1245 ^ slice1098. slice1191 still holds slice1126 & ~slice1213
        // from the earlier group; it is xored with slice901, masked by ~slice1212, and xored with
        // slice1213, which now holds slice1126 | slice1249.
        state.slice901 = state.slice1245 ^ state.slice1098;
        state.slice1191 = state.slice901 ^ state.slice1191;
        state.slice1191 = state.slice1191 & ~state.slice1212;
        state.slice1191 = state.slice1213 ^ state.slice1191;
        // Closes the group: slice1226 ^= slice1262 ^ (slice1214 & ~(slice1191 ^ slice1193)).
        // slice1226 then selects lanes for the next group together with slice1119, slice1103,
        // slice1127 and slice1196.
        state.slice1193 = state.slice1191 ^ state.slice1193;
        state.slice1193 = state.slice1214 & ~state.slice1193;
        state.slice1193 = state.slice1262 ^ state.slice1193;
        state.slice1226 = state.slice1193 ^ state.slice1226;
        // In this group slice1196 is applied by OR or AND-NOT. Where slice1196 is set, slice1193,
        // slice1173 and slice1239 are 1 when first formed, and slice1233 takes slice1145 alone.
        state.slice1193 = state.slice1119 & state.slice1226;
        state.slice1193 = state.slice1193 & ~state.slice1127;
        state.slice1193 = state.slice1196 | state.slice1193;
        // slice1262 = slice1103 ^ slice1226, slice1213 = slice1262 ^ slice1119 and slice1235 =
        // slice1103 & ~slice1226 are shared by several terms below. slice1229 = (slice1119 &
        // slice1235) ^ slice1103 is kept for the slice1191 and slice1188 results much further
        // down.
        state.slice1262 = state.slice1103 ^ state.slice1226;
        state.slice1191 = state.slice1119 & state.slice1262;
        state.slice1213 = state.slice1262 ^ state.slice1119;
        state.slice1235 = state.slice1103 & ~state.slice1226;
        state.slice1229 = state.slice1119 & state.slice1235;
        state.slice1229 = state.slice1103 ^ state.slice1229;
        state.slice1173 = state.slice1229 | state.slice1127;
        state.slice1173 = state.slice1103 ^ state.slice1173;
        state.slice1173 = state.slice1196 | state.slice1173;
        // slice1233 = slice1119 & slice1235 first feeds slice1219 and slice1145 through AND-NOT
        // with slice1127. It is then rebuilt in place as (slice1127 & slice1233) ^ slice1119,
        // masked by ~slice1196, and xored with that slice1145.
        state.slice1233 = state.slice1119 & state.slice1235;
        state.slice1219 = state.slice1127 & ~state.slice1233;
        state.slice1219 = state.slice1103 ^ state.slice1219;
        state.slice1145 = state.slice1127 & ~state.slice1233;
        state.slice1145 = state.slice1262 ^ state.slice1145;
        state.slice1233 = state.slice1127 & state.slice1233;
        state.slice1233 = state.slice1119 ^ state.slice1233;
        state.slice1233 = state.slice1233 & ~state.slice1196;
        state.slice1233 = state.slice1145 ^ state.slice1233;
        // slice1145 is reused as (slice1119 & ~slice1235) ^ slice1226 for a later slice1205 term;
        // the previous slice1145 was consumed by slice1233 just above.
        state.slice1145 = state.slice1119 & ~state.slice1235;
        state.slice1145 = state.slice1226 ^ state.slice1145;
        // (slice1119 & ~slice1226) ^ slice1226 is slice1119 | slice1226. slice1239 takes it masked
        // by ~slice1127, xored with slice1119 and ORed with slice1196. slice1094 keeps the masked
        // OR for the slice1188 chain.
        state.slice1094 = state.slice1119 & ~state.slice1226;
        state.slice1094 = state.slice1226 ^ state.slice1094;
        state.slice1239 = state.slice1094 & ~state.slice1127;
        state.slice1239 = state.slice1119 ^ state.slice1239;
        state.slice1239 = state.slice1196 | state.slice1239;
        state.slice1094 = state.slice1094 & ~state.slice1127;
        // slice1266 (from the slice1240 group) is kept where slice1226 is 0, xored with slice1185
        // and folded into slice1130. The new slice1130 and slice1100 then feed a small set of
        // two-input functions.
        state.slice1266 = state.slice1226 & ~state.slice1266;
        state.slice1266 = state.slice1185 ^ state.slice1266;
        state.slice1130 = state.slice1266 ^ state.slice1130;
        // For a lane with slice1100=1 and slice1130=0: slice1266=1, slice1185=0, slice1160=0,
        // slice1192=0, slice1163=1, slice1218=1 and slice1263=1. slice1160 and slice1192 are both
        // slice1130 & ~slice1100, and slice1218 and slice1263 are both slice1100 & ~slice1130,
        // because each copy is later updated differently.
        state.slice1266 = state.slice1100 ^ state.slice1130;
        state.slice1185 = state.slice1100 & state.slice1130;
        state.slice1160 = state.slice1130 & ~state.slice1185;
        state.slice1192 = state.slice1130 & ~state.slice1100;
        state.slice1163 = state.slice1100 | state.slice1130;
        state.slice1218 = state.slice1163 & ~state.slice1130;
        state.slice1263 = state.slice1100 & ~state.slice1130;
        // slice1181 absorbs (slice1226 & ~slice1258) ^ slice1205, with both words as the slice1240
        // group left them; both are overwritten soon after. slice1181 later serves as the mask
        // that splits many slice1132 terms.
        state.slice1258 = state.slice1226 & ~state.slice1258;
        state.slice1258 = state.slice1205 ^ state.slice1258;
        state.slice1181 = state.slice1258 ^ state.slice1181;
        // slice1258 = slice1127 & ((slice1119 & slice1226 & slice1103) ^ slice1235). slice1205 =
        // slice1103 | slice1226 then gives slice1257 and a new slice1235 = slice1205 ^ slice1119;
        // these are combined into slice1258 and folded into slice1173.
        state.slice1258 = state.slice1226 & state.slice1103;
        state.slice1258 = state.slice1119 & state.slice1258;
        state.slice1258 = state.slice1235 ^ state.slice1258;
        state.slice1258 = state.slice1127 & state.slice1258;
        state.slice1205 = state.slice1103 | state.slice1226;
        state.slice1257 = state.slice1119 & ~state.slice1205;
        state.slice1257 = state.slice1235 ^ state.slice1257;
        state.slice1257 = state.slice1257 & ~state.slice1127;
        state.slice1235 = state.slice1205 ^ state.slice1119;
        state.slice1258 = state.slice1235 ^ state.slice1258;
        state.slice1173 = state.slice1258 ^ state.slice1173;
        // slice1191 = slice1229 ^ ((slice1205 ^ (slice1119 & slice1262)) | slice1127). Lanes with
        // slice1127 set give ~slice1229.
        state.slice1191 = state.slice1205 ^ state.slice1191;
        state.slice1191 = state.slice1191 | state.slice1127;
        state.slice1191 = state.slice1229 ^ state.slice1191;
        // slice1159 absorbs (slice1226 & ~slice1152) ^ slice1227, with both operands as the
        // slice1240 group left them; both words are then reused as scratch. slice1227 is rebuilt,
        // masked by ~slice1196, xored with slice1191, inverted and kept only where slice1095 is 1,
        // then xored with slice1173. In a lane with slice1095=0, slice1225 therefore receives just
        // slice1173.
        state.slice1152 = state.slice1226 & ~state.slice1152;
        state.slice1152 = state.slice1227 ^ state.slice1152;
        state.slice1159 = state.slice1152 ^ state.slice1159;
        state.slice1152 = state.slice1119 & ~state.slice1226;
        state.slice1152 = state.slice1127 & ~state.slice1152;
        state.slice1227 = state.slice1119 & state.slice1226;
        state.slice1227 = state.slice1262 ^ state.slice1227;
        state.slice1227 = state.slice1227 | state.slice1127;
        state.slice1227 = state.slice1103 ^ state.slice1227;
        state.slice1227 = state.slice1227 & ~state.slice1196;
        state.slice1227 = state.slice1191 ^ state.slice1227;
        state.slice1227 = state.slice1095 & ~state.slice1227;
        state.slice1227 = state.slice1173 ^ state.slice1227;
        state.slice1225 = state.slice1227 ^ state.slice1225;
        // slice1108 absorbs (slice1226 & ~slice1188) ^ slice1148. slice1188 is then reused as
        // slice1226 & ~slice1103, so slice1226 & ~slice1188 on the next line equals slice1226 &
        // slice1103.
        state.slice1188 = state.slice1226 & ~state.slice1188;
        state.slice1188 = state.slice1148 ^ state.slice1188;
        state.slice1108 = state.slice1188 ^ state.slice1108;
        state.slice1188 = state.slice1226 & ~state.slice1103;
        state.slice1148 = state.slice1226 & ~state.slice1188;
        // slice1148 = slice1095 & ~(slice1219 ^ (slice1196 | (slice1127 & ~(slice1226 &
        // slice1103)))). It is later combined with slice1152 and slice1126 before slice1144 is
        // masked by it.
        state.slice1148 = state.slice1127 & ~state.slice1148;
        state.slice1148 = state.slice1196 | state.slice1148;
        state.slice1148 = state.slice1219 ^ state.slice1148;
        state.slice1148 = state.slice1095 & ~state.slice1148;
        // slice1132 absorbs slice1233 ^ (slice1095 & (slice1257 ^ (slice1196 | (slice1188 ^
        // slice1094)))). Where slice1095 is 0 that is just slice1233.
        state.slice1094 = state.slice1188 ^ state.slice1094;
        state.slice1094 = state.slice1196 | state.slice1094;
        state.slice1094 = state.slice1257 ^ state.slice1094;
        state.slice1094 = state.slice1095 & state.slice1094;
        state.slice1094 = state.slice1233 ^ state.slice1094;
        state.slice1132 = state.slice1094 ^ state.slice1132;
        // slice1094 is reused as slice1132 & slice1124. slice1233 becomes slice1181 & ~(slice1132
        // ^ (slice1140 & slice1132 & slice1124)), and slice1257 becomes slice1140 & slice1132 &
        // slice1124.
        state.slice1094 = state.slice1132 & state.slice1124;
        state.slice1233 = state.slice1140 & state.slice1094;
        state.slice1233 = state.slice1132 ^ state.slice1233;
        state.slice1233 = state.slice1181 & ~state.slice1233;
        state.slice1257 = state.slice1140 & state.slice1094;
        state.slice1219 = state.slice1140 & ~state.slice1132;
        state.slice1219 = state.slice1124 ^ state.slice1219;
        state.slice1219 = state.slice1219 | state.slice1181;
        state.slice1227 = state.slice1132 & state.slice1100;
        state.slice1173 = state.slice1100 & ~state.slice1227;
        state.slice1277 = state.slice1132 ^ state.slice1277;
        state.slice1191 = state.slice1140 & ~state.slice1132;
        state.slice1262 = state.slice1132 & ~state.slice1100;
        // slice1258 = slice1124 ^ slice1132 is the hub here. slice1235 becomes slice1132 ^
        // (slice1181 & (slice1124 ^ (slice1140 & ~slice1258))), and slice1174 becomes ((slice1140
        // & ~slice1258) ^ slice1094) & ~slice1181.
        state.slice1258 = state.slice1124 ^ state.slice1132;
        state.slice1235 = state.slice1140 & ~state.slice1258;
        state.slice1235 = state.slice1124 ^ state.slice1235;
        state.slice1235 = state.slice1181 & state.slice1235;
        state.slice1235 = state.slice1132 ^ state.slice1235;
        state.slice1174 = state.slice1140 & ~state.slice1258;
        state.slice1174 = state.slice1094 ^ state.slice1174;
        state.slice1174 = state.slice1174 & ~state.slice1181;
        // slice1272 and slice1259 both take slice1140 & slice1258, because one is later xored with
        // slice1191 and the other is read for slice1202 and slice1256.
        state.slice1272 = state.slice1140 & state.slice1258;
        state.slice1259 = state.slice1140 & state.slice1258;
        state.slice1166 = state.slice1258 ^ state.slice1166;
        state.slice1166 = state.slice1166 & ~state.slice1181;
        state.slice1256 = state.slice1140 & ~state.slice1258;
        state.slice1267 = state.slice1132 & state.slice1108;
        // slice1273 = slice1124 | slice1132 is xored into slice1191 (slice1140 & ~slice1132), then
        // reused as slice1094 ^ (slice1140 & ~slice1273). The slice1202 term ORs in slice1181, so
        // lanes with slice1181 set get ~slice1259 there.
        state.slice1273 = state.slice1124 | state.slice1132;
        state.slice1191 = state.slice1273 ^ state.slice1191;
        state.slice1202 = state.slice1191 | state.slice1181;
        state.slice1202 = state.slice1259 ^ state.slice1202;
        state.slice1233 = state.slice1191 ^ state.slice1233;
        state.slice1273 = state.slice1140 & ~state.slice1273;
        state.slice1273 = state.slice1094 ^ state.slice1273;
        state.slice1166 = state.slice1273 ^ state.slice1166;
        state.slice1273 = state.slice1181 & state.slice1273;
        state.slice1094 = state.slice1100 & ~state.slice1132;
        // slice1191 becomes slice1124 & ~slice1132 and is used several ways: xored into slice1272,
        // ORed with slice1181, masked into slice1269, xored into the slice1265 copy, and finally
        // widened with slice1132.
        state.slice1191 = state.slice1124 & ~state.slice1132;
        state.slice1272 = state.slice1191 ^ state.slice1272;
        state.slice1219 = state.slice1272 ^ state.slice1219;
        state.slice1272 = state.slice1191 | state.slice1181;
        state.slice1269 = state.slice1140 & ~state.slice1191;
        // slice1190 and slice1265 both start from slice1265 & ~slice1181, where slice1265 holds
        // slice1191 ^ (slice1140 & slice1124). slice1190 then takes slice1277 and slice1265 takes
        // slice1124, so lanes with slice1181=1 reduce to slice1277 and slice1124.
        state.slice1265 = state.slice1191 ^ state.slice1265;
        state.slice1190 = state.slice1265 & ~state.slice1181;
        state.slice1190 = state.slice1277 ^ state.slice1190;
        state.slice1265 = state.slice1265 & ~state.slice1181;
        state.slice1265 = state.slice1124 ^ state.slice1265;
        // slice1191 | slice1132 equals slice1124 | slice1132. It feeds slice1254, slice1256 and
        // slice1259, with slice1259 = slice1277 ^ ((slice1191 ^ (slice1140 & slice1191)) &
        // ~slice1181).
        state.slice1191 = state.slice1191 | state.slice1132;
        state.slice1254 = state.slice1140 & state.slice1191;
        state.slice1254 = state.slice1254 & ~state.slice1181;
        state.slice1256 = state.slice1191 ^ state.slice1256;
        state.slice1256 = state.slice1181 & state.slice1256;
        state.slice1256 = state.slice1259 ^ state.slice1256;
        state.slice1259 = state.slice1140 & state.slice1191;
        state.slice1259 = state.slice1191 ^ state.slice1259;
        state.slice1259 = state.slice1259 & ~state.slice1181;
        state.slice1259 = state.slice1277 ^ state.slice1259;
        state.slice1277 = state.slice1132 | state.slice1100;
        state.slice1191 = state.slice1277 & ~state.slice1100;
        state.slice1204 = state.slice1108 | state.slice1191;
        // slice1246 = slice1132 & ~slice1124 is folded into slice1257, slice1269 and slice1156.
        // slice1257 then updates slice1273, is cleared where slice1181 is 1, and is xored with
        // slice1132.
        state.slice1246 = state.slice1132 & ~state.slice1124;
        state.slice1257 = state.slice1246 ^ state.slice1257;
        state.slice1273 = state.slice1257 ^ state.slice1273;
        state.slice1257 = state.slice1257 & ~state.slice1181;
        state.slice1257 = state.slice1132 ^ state.slice1257;
        state.slice1269 = state.slice1246 ^ state.slice1269;
        state.slice1272 = state.slice1269 ^ state.slice1272;
        // slice1269 is rebuilt as slice1258 ^ (slice1140 & slice1246) and folded into slice1254.
        // slice1156 and slice1269 then derive from slice1246 ^ slice1156: both clear lanes with
        // slice1181 set, one then xors in slice1246 and the other slice1140.
        state.slice1269 = state.slice1140 & state.slice1246;
        state.slice1269 = state.slice1258 ^ state.slice1269;
        state.slice1254 = state.slice1269 ^ state.slice1254;
        state.slice1156 = state.slice1246 ^ state.slice1156;
        state.slice1269 = state.slice1156 & ~state.slice1181;
        state.slice1269 = state.slice1246 ^ state.slice1269;
        state.slice1156 = state.slice1156 & ~state.slice1181;
        state.slice1156 = state.slice1140 ^ state.slice1156;
        state.slice1246 = state.slice1132 ^ state.slice1100;
        // Resumes the slice1226 group while slice1188 still holds slice1226 & ~slice1103.
        // slice1152 combines slice1119 & slice1188 with its earlier scratch value, clears lanes
        // with slice1196 set, and xors in slice1213 ^ (slice1127 & ~slice1188). slice1148 then
        // absorbs this value and slice1126.
        state.slice1258 = state.slice1119 & state.slice1188;
        state.slice1152 = state.slice1258 ^ state.slice1152;
        state.slice1152 = state.slice1152 & ~state.slice1196;
        state.slice1258 = state.slice1127 & ~state.slice1188;
        state.slice1258 = state.slice1213 ^ state.slice1258;
        state.slice1152 = state.slice1258 ^ state.slice1152;
        state.slice1148 = state.slice1152 ^ state.slice1148;
        state.slice1148 = state.slice1148 ^ state.slice1126;
        // slice1188 = (slice1119 & ~slice1188) ^ slice1205, where slice1205 is slice1103 |
        // slice1226. It yields slice1205 = slice1145 ^ (slice1127 & ~slice1188), then slice1188 =
        // slice1229 ^ (slice1127 & slice1188), and these go into slice1239 and slice1193.
        state.slice1188 = state.slice1119 & ~state.slice1188;
        state.slice1188 = state.slice1205 ^ state.slice1188;
        state.slice1205 = state.slice1127 & ~state.slice1188;
        state.slice1205 = state.slice1145 ^ state.slice1205;
        // slice1138 absorbs old slice1193 ^ slice1188 ^ (slice1095 & ~(slice1205 ^ old
        // slice1239)). Here old slice1193 and old slice1239 are the slice1196-ORed terms formed at
        // the start of the slice1226 group.
        state.slice1239 = state.slice1205 ^ state.slice1239;
        state.slice1239 = state.slice1095 & ~state.slice1239;
        state.slice1188 = state.slice1127 & state.slice1188;
        state.slice1188 = state.slice1229 ^ state.slice1188;
        state.slice1193 = state.slice1188 ^ state.slice1193;
        state.slice1239 = state.slice1193 ^ state.slice1239;
        state.slice1138 = state.slice1239 ^ state.slice1138;
        // slice1239 and slice1193 both become slice1100 & slice1138, since each is later combined
        // with a different term. slice1218 becomes slice1138 & ~(slice1100 & ~slice1130).
        state.slice1239 = state.slice1100 & state.slice1138;
        state.slice1193 = state.slice1100 & state.slice1138;
        state.slice1218 = state.slice1138 & ~state.slice1218;
        // slice901 (slice1245 ^ slice1098) is folded into slice1112 and slice1274, which in turn
        // update slice1275, slice1137 and slice1142. slice1113 then absorbs the slice1214-gated
        // combination.
        state.slice1112 = state.slice901 ^ state.slice1112;
        state.slice1275 = state.slice1112 ^ state.slice1275;
        state.slice1274 = state.slice901 ^ state.slice1274;
        state.slice1137 = state.slice1274 ^ state.slice1137;
        state.slice1142 = state.slice1137 ^ state.slice1142;
        // (slice1126 & ~slice901) ^ slice1245 is cleared where slice1144 is 1 and xored with
        // slice1164. It is then inverted and kept only where slice1214 is 1.
        state.slice1137 = state.slice1126 & ~state.slice901;
        state.slice1137 = state.slice1245 ^ state.slice1137;
        state.slice1137 = state.slice1137 & ~state.slice1144;
        state.slice1137 = state.slice1164 ^ state.slice1137;
        state.slice1137 = state.slice1214 & ~state.slice1137;
        state.slice1137 = state.slice1142 ^ state.slice1137;
        state.slice1113 = state.slice1137 ^ state.slice1113;
        // (slice1097 | slice1113) & ~slice1097 reduces to slice1113 & ~slice1097: a lane with
        // slice1113=1 and slice1097=0 gives 1, and any lane with slice1097=1 gives 0. slice1129 |
        // slice1137 is copied into four words because each is later combined with a different
        // term.
        state.slice1137 = state.slice1097 | state.slice1113;
        state.slice1137 = state.slice1137 & ~state.slice1097;
        state.slice1142 = state.slice1129 | state.slice1137;
        state.slice1142 = state.slice1097 ^ state.slice1142;
        state.slice1164 = state.slice1129 | state.slice1137;
        state.slice1245 = state.slice1129 | state.slice1137;
        state.slice1274 = state.slice1129 | state.slice1137;
        // slice1112 = slice1231 & ~(slice1137 ^ (slice1097 & ~slice1113 & ~slice1129)). slice1231
        // is only read in this method, so, like slice1095, it gates lanes the same way everywhere.
        state.slice1112 = state.slice1097 & ~state.slice1113;
        state.slice1112 = state.slice1112 & ~state.slice1129;
        state.slice1112 = state.slice1137 ^ state.slice1112;
        state.slice1112 = state.slice1231 & ~state.slice1112;
        // slice1137 and slice1188 are reused for the other two-input cases of slice1113 and
        // slice1097: slice1113 & slice1097, then slice1097 & ~slice1113, then slice1113 &
        // ~slice1097 again. slice1229 = (slice1129 | (slice1097 & ~slice1113)) ^ (slice1113 &
        // slice1097).
        state.slice1137 = state.slice1113 & state.slice1097;
        state.slice1188 = state.slice1097 & ~state.slice1137;
        state.slice1229 = state.slice1129 | state.slice1188;
        state.slice1229 = state.slice1137 ^ state.slice1229;
        state.slice1137 = state.slice1113 & ~state.slice1097;
        // slice1164 and slice1205 are each gated by slice1231 (AND-NOT) and then xored with
        // slice1137, which by then is (slice1097 & ~slice1113) ^ (slice1113 & ~slice1097 &
        // ~slice1129).
        state.slice1164 = state.slice1137 ^ state.slice1164;
        state.slice1164 = state.slice1231 & ~state.slice1164;
        state.slice1205 = state.slice1137 & ~state.slice1129;
        state.slice1205 = state.slice1231 & ~state.slice1205;
        state.slice1137 = state.slice1137 & ~state.slice1129;
        state.slice1137 = state.slice1188 ^ state.slice1137;
        state.slice1164 = state.slice1137 ^ state.slice1164;
        state.slice1205 = state.slice1137 ^ state.slice1205;
        // slice1188 becomes slice1113 ^ slice1097 and is used several ways: folded into the
        // slice1245 copy, ANDed with slice1231, and ORed with slice1129.
        state.slice1137 = state.slice1231 & state.slice1113;
        state.slice1188 = state.slice1113 ^ state.slice1097;
        state.slice1245 = state.slice1188 ^ state.slice1245;
        state.slice1137 = state.slice1245 ^ state.slice1137;
        state.slice1245 = state.slice1231 & state.slice1188;
        state.slice1245 = state.slice1142 ^ state.slice1245;
        // slice1105 acts as a final AND gate on the slice1245 and slice1145 terms, so lanes with
        // slice1105=0 keep only the part xored in after the gate; slice1145, for example, reduces
        // to slice1164.
        state.slice1245 = state.slice1245 & state.slice1105;
        state.slice1142 = state.slice1129 | state.slice1188;
        state.slice1142 = state.slice1113 ^ state.slice1142;
        state.slice1112 = state.slice1142 ^ state.slice1112;
        state.slice1245 = state.slice1112 ^ state.slice1245;
        // slice1215 splits slice1245 into slice1215 & ~slice1245 and slice1245 & ~slice1215, and
        // both halves are xored with the same slice1145 on their way to slice1155 and slice1146.
        // With slice1215=1, slice1155 absorbs slice1145 ^ ~slice1245 and slice1146 absorbs just
        // slice1145. With slice1215=0, slice1155 absorbs slice1145 and slice1146 absorbs slice1145
        // ^ slice1245.
        state.slice1112 = state.slice1215 & ~state.slice1245;
        state.slice1245 = state.slice1245 & ~state.slice1215;
        state.slice1142 = state.slice1129 | state.slice1188;
        state.slice1142 = state.slice1097 ^ state.slice1142;
        state.slice1145 = state.slice1231 & ~state.slice1142;
        state.slice1145 = state.slice1274 ^ state.slice1145;
        state.slice1145 = state.slice1105 & state.slice1145;
        state.slice1145 = state.slice1164 ^ state.slice1145;
        state.slice1112 = state.slice1145 ^ state.slice1112;
        state.slice1155 = state.slice1112 ^ state.slice1155;
        // slice1155 selects per lane between pairs prepared from slice1132 and slice1181: one term
        // is masked by slice1155 or ~slice1155 and xored with the other. For slice1269, a lane
        // with slice1155=1 gets slice1257 ^ slice1269, and one with slice1155=0 gets slice1257.
        state.slice1269 = state.slice1155 & state.slice1269;
        state.slice1269 = state.slice1257 ^ state.slice1269;
        state.slice1233 = state.slice1155 & state.slice1233;
        state.slice1233 = state.slice1272 ^ state.slice1233;
        state.slice1190 = state.slice1155 & ~state.slice1190;
        state.slice1190 = state.slice1259 ^ state.slice1190;
        state.slice1265 = state.slice1155 & ~state.slice1265;
        state.slice1265 = state.slice1254 ^ state.slice1265;
        state.slice1174 = state.slice1155 & ~state.slice1174;
        state.slice1174 = state.slice1166 ^ state.slice1174;
        state.slice1202 = state.slice1155 & state.slice1202;
        state.slice1202 = state.slice1256 ^ state.slice1202;
        state.slice1273 = state.slice1155 & ~state.slice1273;
        state.slice1273 = state.slice1219 ^ state.slice1273;
        state.slice1156 = state.slice1155 & state.slice1156;
        state.slice1156 = state.slice1235 ^ state.slice1156;
        state.slice1245 = state.slice1145 ^ state.slice1245;
        state.slice1146 = state.slice1245 ^ state.slice1146;
        // slice1142 becomes slice1137 ^ (slice1105 & ~(slice1097 ^ (slice1231 & ~slice1142))), and
        // slice1188 becomes slice1205 ^ (slice1105 & (slice1229 ^ (slice1231 & slice1188))).
        state.slice1142 = state.slice1231 & ~state.slice1142;
        state.slice1142 = state.slice1097 ^ state.slice1142;
        state.slice1142 = state.slice1105 & ~state.slice1142;
        state.slice1142 = state.slice1137 ^ state.slice1142;
        state.slice1188 = state.slice1231 & state.slice1188;
        state.slice1188 = state.slice1229 ^ state.slice1188;
        state.slice1188 = state.slice1105 & state.slice1188;
        state.slice1188 = state.slice1205 ^ state.slice1188;
        // Same slice1215 split again. slice1104 absorbs slice1142 ^ (slice1215 & ~slice1188), and
        // slice1188 later keeps slice1142 ^ (slice1188 & ~slice1215) ^ slice1214. Both must read
        // slice1188 before either overwrites it, so this order matters.
        state.slice1205 = state.slice1215 & ~state.slice1188;
        state.slice1205 = state.slice1142 ^ state.slice1205;
        state.slice1104 = state.slice1205 ^ state.slice1104;
        // From slice1104 and slice1134: (slice1104 & ~slice1134) ^ slice1134 is slice1104 |
        // slice1134, and (slice1104 & slice1134) ^ slice1134 is slice1134 & ~slice1104. slice1245
        // becomes (slice1104 & slice1134) ^ (slice1134 & ~slice1104 & ~slice1225).
        state.slice1205 = state.slice1104 & ~state.slice1134;
        state.slice1205 = state.slice1134 ^ state.slice1205;
        state.slice1229 = state.slice1104 & state.slice1134;
        state.slice1137 = state.slice1104 & state.slice1134;
        state.slice1137 = state.slice1134 ^ state.slice1137;
        state.slice1245 = state.slice1137 & ~state.slice1225;
        state.slice1245 = state.slice1229 ^ state.slice1245;
        state.slice1137 = state.slice1137 & ~state.slice1225;
        state.slice1229 = state.slice1104 & ~state.slice1134;
        state.slice1188 = state.slice1188 & ~state.slice1215;
        state.slice1188 = state.slice1142 ^ state.slice1188;
        state.slice1188 = state.slice1188 ^ state.slice1214;
        // Two-input functions of slice1188 and slice1175, many later selected by slice1208.
        // (slice1188 & ~slice1175) | slice1175 is slice1188 | slice1175, and slice1175 &
        // ~(slice1175 & ~slice1188) is slice1175 & slice1188. For slice1188=1, slice1175=0:
        // slice1142=1, slice1235=1, slice1166=1, slice1254=0, slice1259=0, slice1272=0.
        state.slice1142 = state.slice1188 & ~state.slice1175;
        state.slice1145 = state.slice1142 | state.slice1175;
        state.slice1235 = state.slice1188 | state.slice1175;
        // slice1219 and slice1256 both start as slice1159 | slice1235. slice1256 then absorbs
        // slice1259 (slice1175 & ~slice1188), while slice1219 waits for slice1157.
        state.slice1219 = state.slice1159 | state.slice1235;
        state.slice1256 = state.slice1159 | state.slice1235;
        state.slice1166 = state.slice1188 ^ state.slice1175;
        state.slice1254 = state.slice1175 & state.slice1188;
        state.slice1259 = state.slice1175 & ~state.slice1188;
        state.slice1256 = state.slice1259 ^ state.slice1256;
        state.slice1272 = state.slice1175 & ~state.slice1259;
        // slice1257 = (slice1126 & slice901) ^ slice1249, with slice901 = slice1245 ^ slice1098
        // and slice1249 = slice1245 & slice1098. slice1223 then absorbs slice1276 ^ (slice1214 &
        // (slice1275 ^ ((slice1257 ^ slice1216) & ~slice1144))).
        state.slice1257 = state.slice1126 & state.slice901;
        state.slice1257 = state.slice1249 ^ state.slice1257;
        state.slice1216 = state.slice1257 ^ state.slice1216;
        state.slice1216 = state.slice1216 & ~state.slice1144;
        state.slice1216 = state.slice1275 ^ state.slice1216;
        state.slice1216 = state.slice1214 & state.slice1216;
        state.slice1216 = state.slice1276 ^ state.slice1216;
        state.slice1223 = state.slice1216 ^ state.slice1223;
        // slice1223 now selects lanes for terms that also use slice1123, slice1131 and slice1278,
        // which are only read in this method. Many take the form slice1123 | ((slice1223 & x) ^
        // y), which is 1 wherever slice1123 is 1. slice1216 = slice1093 ^ slice1223 feeds
        // slice1247 below.
        state.slice1216 = state.slice1093 ^ state.slice1223;
        // slice1129 | slice1223 is held in slice1276 until the last group, where slice1185 is
        // folded into it.
        state.slice1276 = state.slice1129 | state.slice1223;
        state.slice1275 = state.slice1223 & ~state.slice1141;
        state.slice1275 = state.slice1232 ^ state.slice1275;
        state.slice1275 = state.slice1123 | state.slice1275;
        state.slice1257 = state.slice1195 & ~state.slice1223;
        state.slice1257 = state.slice1278 ^ state.slice1257;
        state.slice1257 = state.slice1123 | state.slice1257;
        // slice1247 reads its own incoming value, and the result is xored into slice1275.
        // slice1247 is then rebuilt as slice1216 ^ (slice1123 | ((slice1223 & slice1107) ^
        // slice1111)).
        state.slice1247 = state.slice1223 & ~state.slice1247;
        state.slice1247 = state.slice1096 ^ state.slice1247;
        state.slice1275 = state.slice1247 ^ state.slice1275;
        state.slice1247 = state.slice1223 & state.slice1107;
        state.slice1247 = state.slice1111 ^ state.slice1247;
        state.slice1247 = state.slice1123 | state.slice1247;
        state.slice1247 = state.slice1216 ^ state.slice1247;
        // slice1232 and slice1141 read their incoming values before being overwritten. (slice1223
        // & slice1195) ^ slice1195 is slice1195 & ~slice1223, and (x & ~slice1123) ^ x is x &
        // slice1123, so slice1216 becomes slice1131 | (slice1195 & ~slice1223 & slice1123).
        state.slice1232 = state.slice1223 & ~state.slice1232;
        state.slice1232 = state.slice1141 ^ state.slice1232;
        state.slice1232 = state.slice1123 | state.slice1232;
        state.slice1141 = state.slice1223 & state.slice1195;
        state.slice1141 = state.slice1195 ^ state.slice1141;
        state.slice1216 = state.slice1141 & ~state.slice1123;
        state.slice1216 = state.slice1141 ^ state.slice1216;
        state.slice1216 = state.slice1216 | state.slice1131;
        // slice1141 = slice1223 & ~slice1184 gives slice1111, slice1096 = (slice1141 ^ slice1199)
        // & slice1129 & ~slice1278, and slice1249 = slice1141 & slice1129.
        state.slice1141 = state.slice1223 & ~state.slice1184;
        state.slice1111 = state.slice1199 & state.slice1141;
        state.slice1096 = state.slice1141 ^ state.slice1199;
        state.slice1096 = state.slice1096 & state.slice1129;
        state.slice1096 = state.slice1096 & ~state.slice1278;
        state.slice1249 = state.slice1141 & state.slice1129;
        // slice1110 absorbs (slice1223 & ~slice1253) ^ slice1228, and slice1203 absorbs the new
        // slice1110 xored with the slice1216 just built. slice1203 then joins slice1104, slice1134
        // and slice1225 in the next set of functions.
        state.slice1253 = state.slice1223 & ~state.slice1253;
        state.slice1253 = state.slice1228 ^ state.slice1253;
        state.slice1110 = state.slice1253 ^ state.slice1110;
        state.slice1216 = state.slice1110 ^ state.slice1216;
        state.slice1203 = state.slice1216 ^ state.slice1203;
        // slice1216 = slice1134 ^ slice1203. slice1253 and slice1228 both start as slice1104 &
        // ~slice1216. (slice1104 & ~slice1216) ^ slice1216 is slice1104 | slice1216, so slice1228
        // becomes slice1104 | slice1216 | slice1225.
        state.slice1216 = state.slice1134 ^ state.slice1203;
        state.slice1110 = state.slice1216 ^ state.slice1104;
        state.slice1110 = state.slice1110 | state.slice1225;
        state.slice1253 = state.slice1104 & ~state.slice1216;
        state.slice1228 = state.slice1104 & ~state.slice1216;
        state.slice1228 = state.slice1216 ^ state.slice1228;
        state.slice1228 = state.slice1228 | state.slice1225;
        // slice1112 = slice1203 & ~slice1134 is the hub of this block. slice1229 = slice1205 ^
        // (slice1225 & (slice1112 ^ (slice1104 & ~slice1134))), with slice1205 still slice1104 |
        // slice1134.
        state.slice1112 = state.slice1203 & ~state.slice1134;
        state.slice1229 = state.slice1112 ^ state.slice1229;
        state.slice1229 = state.slice1225 & state.slice1229;
        state.slice1229 = state.slice1205 ^ state.slice1229;
        // slice1203 & ~slice1112 is slice1203 & slice1134, so slice1164 becomes (slice1112 ^
        // (slice1104 & ~(slice1203 & slice1134))) | slice1225.
        state.slice1164 = state.slice1203 & ~state.slice1112;
        state.slice1164 = state.slice1104 & ~state.slice1164;
        state.slice1164 = state.slice1112 ^ state.slice1164;
        state.slice1164 = state.slice1164 | state.slice1225;
        state.slice1274 = state.slice1104 & state.slice1112;
        state.slice1274 = state.slice1274 & ~state.slice1225;
        state.slice1152 = state.slice1112 & ~state.slice1225;
        state.slice1152 = state.slice1104 ^ state.slice1152;
        // slice1258 = slice1112 ^ slice1104 gives slice1213 = slice1205 ^ (slice1258 | slice1225).
        // slice1205 is then rebuilt as slice1216 ^ (slice1104 & ~slice1112), and slice1216 and
        // slice1205 take its OR and its XOR with slice1225.
        state.slice1258 = state.slice1112 ^ state.slice1104;
        state.slice1213 = state.slice1258 | state.slice1225;
        state.slice1213 = state.slice1205 ^ state.slice1213;
        state.slice1205 = state.slice1104 & ~state.slice1112;
        state.slice1205 = state.slice1216 ^ state.slice1205;
        state.slice1216 = state.slice1205 | state.slice1225;
        state.slice1205 = state.slice1205 ^ state.slice1225;
        // slice1101 = slice1134 & ~slice1203, and slice1137 absorbs slice1101 ^ (slice1104 &
        // ~slice1216). slice1253 = slice1203 | slice1101, which equals slice1203 | slice1134, then
        // feeds slice1177, slice1270, slice1258 and slice1251.
        state.slice1101 = state.slice1134 & ~state.slice1203;
        state.slice1253 = state.slice1101 ^ state.slice1253;
        state.slice1137 = state.slice1253 ^ state.slice1137;
        state.slice1253 = state.slice1203 | state.slice1101;
        state.slice1177 = state.slice1104 & state.slice1253;
        state.slice1177 = state.slice1101 ^ state.slice1177;
        state.slice1270 = state.slice1225 & state.slice1253;
        state.slice1270 = state.slice1258 ^ state.slice1270;
        state.slice1258 = state.slice1104 & state.slice1253;
        state.slice1258 = state.slice1112 ^ state.slice1258;
        state.slice1258 = state.slice1258 ^ state.slice1225;
        state.slice1251 = state.slice1104 & state.slice1253;
        state.slice1251 = state.slice1203 ^ state.slice1251;
        state.slice1251 = state.slice1251 | state.slice1225;
        // slice1101 is narrowed to slice1104 & slice1134 & ~slice1203 and xored with slice1112
        // before being folded into slice1251. It is then reused twice as slice1104 & slice1203.
        state.slice1101 = state.slice1104 & state.slice1101;
        state.slice1101 = state.slice1112 ^ state.slice1101;
        state.slice1251 = state.slice1101 ^ state.slice1251;
        state.slice1101 = state.slice1104 & state.slice1203;
        state.slice1164 = state.slice1101 ^ state.slice1164;
        state.slice1101 = state.slice1104 & state.slice1203;
        // slice1112 is rebuilt as slice1134 & slice1203. It is xored into slice1101 for slice1228,
        // then with slice1104 for slice1216, and finally rebuilt as slice1177 ^ ((slice1253 ^
        // (slice1104 & ~(slice1203 | slice1134))) & ~slice1225).
        state.slice1112 = state.slice1134 & state.slice1203;
        state.slice1101 = state.slice1112 ^ state.slice1101;
        state.slice1228 = state.slice1101 ^ state.slice1228;
        state.slice1112 = state.slice1112 ^ state.slice1104;
        state.slice1216 = state.slice1112 ^ state.slice1216;
        state.slice1112 = state.slice1203 | state.slice1134;
        state.slice1112 = state.slice1104 & ~state.slice1112;
        state.slice1112 = state.slice1253 ^ state.slice1112;
        state.slice1112 = state.slice1112 & ~state.slice1225;
        state.slice1112 = state.slice1177 ^ state.slice1112;
        // Back to the slice1223 selector: slice1187 reads its incoming value, and slice1189 is
        // read in its incoming form before becoming slice1184 ^ slice1223.
        state.slice1187 = state.slice1223 & ~state.slice1187;
        state.slice1187 = state.slice1189 ^ state.slice1187;
        state.slice1187 = state.slice1187 & ~state.slice1123;
        state.slice1189 = state.slice1184 ^ state.slice1223;
        state.slice1249 = state.slice1189 ^ state.slice1249;
        state.slice1249 = state.slice1278 | state.slice1249;
        // slice1253 = slice1184 & slice1223 is the shared operand for a run of terms with
        // slice1199 and slice1129. For example, slice1101 = (slice1253 ^ (slice1199 & ~slice1253))
        // & ~slice1278, which is (slice1199 | slice1253) & ~slice1278.
        state.slice1177 = state.slice1199 & state.slice1223;
        state.slice1253 = state.slice1184 & state.slice1223;
        state.slice1177 = state.slice1253 ^ state.slice1177;
        state.slice1177 = state.slice1129 | state.slice1177;
        state.slice1101 = state.slice1199 & ~state.slice1253;
        state.slice1101 = state.slice1253 ^ state.slice1101;
        state.slice1101 = state.slice1101 & ~state.slice1278;
        state.slice1244 = state.slice1199 & ~state.slice1253;
        state.slice1244 = state.slice1141 ^ state.slice1244;
        state.slice1244 = state.slice1244 & ~state.slice1129;
        // slice1224 is first slice1223 ^ (slice1199 & ~slice1253) for slice1244. It is then
        // rebuilt as slice1199 & ~(slice1223 & ~slice1253) and held until slice1129 is recomputed.
        state.slice1224 = state.slice1199 & ~state.slice1253;
        state.slice1224 = state.slice1223 ^ state.slice1224;
        state.slice1244 = state.slice1224 ^ state.slice1244;
        state.slice1096 = state.slice1244 ^ state.slice1096;
        state.slice1096 = state.slice1231 | state.slice1096;
        state.slice1244 = state.slice1199 & state.slice1253;
        state.slice1244 = state.slice1141 ^ state.slice1244;
        state.slice1244 = state.slice1244 & ~state.slice1129;
        state.slice1224 = state.slice1223 & ~state.slice1253;
        state.slice1224 = state.slice1199 & ~state.slice1224;
        // slice1241 = slice1189 ^ (slice1129 | (slice1199 & slice1253)) is folded into slice1101.
        // slice1208 then absorbs slice1101 ^ (slice1231 | (slice1244 ^ slice1096)), so lanes with
        // slice1231=1 absorb ~slice1101.
        state.slice1241 = state.slice1199 & state.slice1253;
        state.slice1241 = state.slice1129 | state.slice1241;
        state.slice1241 = state.slice1189 ^ state.slice1241;
        state.slice1101 = state.slice1241 ^ state.slice1101;
        state.slice1096 = state.slice1101 ^ state.slice1096;
        state.slice1208 = state.slice1096 ^ state.slice1208;
        // slice1208 is the selector for the next block, together with slice1159 and slice1252.
        // slice1145 becomes slice1159 | (slice1259 ^ (slice1208 & slice1145)), so lanes with
        // slice1159 set become 1.
        state.slice1145 = state.slice1208 & state.slice1145;
        state.slice1145 = state.slice1259 ^ state.slice1145;
        state.slice1145 = state.slice1159 | state.slice1145;
        // (slice1208 & ~slice1259) ^ slice1259 is slice1208 | slice1259; it is placed in slice1096
        // and ORed with slice1159 into slice1101. slice1189 becomes slice1175 ^ (slice1208 &
        // slice1259).
        state.slice1096 = state.slice1208 & ~state.slice1259;
        state.slice1096 = state.slice1259 ^ state.slice1096;
        state.slice1101 = state.slice1159 | state.slice1096;
        state.slice1241 = state.slice1208 & ~state.slice1259;
        state.slice1189 = state.slice1208 & state.slice1259;
        state.slice1189 = state.slice1175 ^ state.slice1189;
        state.slice1164 = state.slice1208 & state.slice1164;
        state.slice1164 = state.slice1216 ^ state.slice1164;
        state.slice1216 = state.slice1208 & state.slice1188;
        state.slice1216 = state.slice1166 ^ state.slice1216;
        state.slice1237 = state.slice1159 | state.slice1216;
        state.slice1217 = state.slice1159 | state.slice1216;
        state.slice1157 = state.slice1208 & state.slice1166;
        // slice1219 absorbs slice1208 & slice1166. slice1234 becomes slice1189 ^ (slice1208 &
        // slice1188 & ~slice1159).
        state.slice1219 = state.slice1157 ^ state.slice1219;
        state.slice1157 = state.slice1208 & state.slice1142;
        state.slice1234 = state.slice1208 & state.slice1188;
        state.slice1234 = state.slice1234 & ~state.slice1159;
        state.slice1234 = state.slice1189 ^ state.slice1234;
        // slice1110 = slice1252 & (slice1152 ^ (slice1208 & ~slice1110)). slice1107 later absorbs
        // it together with slice1205 ^ (slice1208 & ~slice1274), so slice1252 gates the outer term
        // the way slice1208 gates the inner one.
        state.slice1110 = state.slice1208 & ~state.slice1110;
        state.slice1110 = state.slice1152 ^ state.slice1110;
        state.slice1110 = state.slice1252 & state.slice1110;
        state.slice1142 = state.slice1142 ^ state.slice1208;
        state.slice1142 = state.slice1159 | state.slice1142;
        state.slice1142 = state.slice1096 ^ state.slice1142;
        // (slice1208 & slice1259) ^ slice1259 is slice1259 & ~slice1208, so slice1096 ends as
        // slice1259 & ~slice1208 & ~slice1159.
        state.slice1096 = state.slice1208 & state.slice1259;
        state.slice1096 = state.slice1259 ^ state.slice1096;
        state.slice1096 = state.slice1096 & ~state.slice1159;
        state.slice1152 = state.slice1159 & ~state.slice1208;
        // slice1259 is redefined in place as slice1159 | (slice1188 ^ (slice1208 & slice1259)). It
        // later absorbs slice1254 = slice1188 ^ (slice1208 & ~slice1175).
        state.slice1259 = state.slice1208 & state.slice1259;
        state.slice1259 = state.slice1188 ^ state.slice1259;
        state.slice1259 = state.slice1159 | state.slice1259;
        state.slice1189 = state.slice1208 & ~state.slice1188;
        state.slice1189 = state.slice1175 ^ state.slice1189;
        state.slice1182 = state.slice1189 & state.slice1159;
        state.slice1182 = state.slice1216 ^ state.slice1182;
        state.slice1217 = state.slice1189 ^ state.slice1217;
        state.slice1254 = state.slice1208 & state.slice1254;
        state.slice1254 = state.slice1235 ^ state.slice1254;
        state.slice1237 = state.slice1254 ^ state.slice1237;
        state.slice1254 = state.slice1208 & ~state.slice1175;
        state.slice1254 = state.slice1188 ^ state.slice1254;
        state.slice1259 = state.slice1254 ^ state.slice1259;
        // slice1251 = slice1112 ^ (slice1208 & ~slice1251), using the slice1251 formed from
        // slice1101 and slice1203. slice1137 takes this as its base before the complement is
        // stored back into slice1251.
        state.slice1251 = state.slice1208 & ~state.slice1251;
        state.slice1251 = state.slice1112 ^ state.slice1251;
        state.slice1254 = state.slice1208 & ~state.slice1188;
        state.slice1254 = state.slice1235 ^ state.slice1254;
        state.slice1274 = state.slice1208 & ~state.slice1274;
        state.slice1274 = state.slice1205 ^ state.slice1274;
        state.slice1110 = state.slice1274 ^ state.slice1110;
        state.slice1107 = state.slice1110 ^ state.slice1107;
        state.slice1110 = state.slice1208 & ~state.slice1166;
        state.slice1110 = state.slice1272 ^ state.slice1110;
        state.slice1110 = state.slice1159 | state.slice1110;
        state.slice1110 = state.slice1254 ^ state.slice1110;
        // (slice1208 & slice1188) ^ slice1188 is slice1188 & ~slice1208 and is folded into
        // slice1101. slice1258 becomes slice1112 ^ (slice1258 | slice1208).
        state.slice1254 = state.slice1208 & state.slice1188;
        state.slice1254 = state.slice1188 ^ state.slice1254;
        state.slice1101 = state.slice1254 ^ state.slice1101;
        state.slice1258 = state.slice1258 | state.slice1208;
        state.slice1258 = state.slice1112 ^ state.slice1258;
        // slice1196 absorbs slice1164 ^ (slice1252 & (slice1229 ^ (slice1208 & ~slice1228))).
        // slice1252 is the outer gate, so lanes with slice1252=0 absorb only slice1164.
        state.slice1228 = state.slice1208 & ~state.slice1228;
        state.slice1228 = state.slice1229 ^ state.slice1228;
        state.slice1228 = state.slice1228 & state.slice1252;
        state.slice1228 = state.slice1164 ^ state.slice1228;
        state.slice1196 = state.slice1228 ^ state.slice1196;
        // slice1137 = slice1168 ^ slice1251 ^ (slice1252 & ~(slice1245 ^ (slice1208 &
        // slice1137))). slice1251 is then set to ~slice1137, and neither word is assigned again,
        // so they are exact complements when the method returns: a lane with slice1137=1 has
        // slice1251=0.
        state.slice1137 = state.slice1208 & state.slice1137;
        state.slice1137 = state.slice1245 ^ state.slice1137;
        state.slice1137 = state.slice1252 & ~state.slice1137;
        state.slice1137 = state.slice1251 ^ state.slice1137;
        state.slice1137 = state.slice1137 ^ state.slice1168;
        state.slice1251 = ~state.slice1137;
        // Same pattern for slice1213 and slice1258. slice1213 = slice1129 ^ slice1258 ^ (slice1252
        // & ~(slice1270 ^ (slice1208 & ~slice1213))), with slice1129 still its incoming value, and
        // slice1258 = ~slice1213 afterwards.
        state.slice1213 = state.slice1208 & ~state.slice1213;
        state.slice1213 = state.slice1270 ^ state.slice1213;
        state.slice1213 = state.slice1252 & ~state.slice1213;
        state.slice1213 = state.slice1258 ^ state.slice1213;
        state.slice1213 = state.slice1213 ^ state.slice1129;
        state.slice1258 = ~state.slice1213;
        // slice1166 absorbs slice1208 before being folded into slice1145; slice1166 is rebuilt
        // from slice1199 and slice1223 shortly after.
        state.slice1166 = state.slice1166 ^ state.slice1208;
        state.slice1145 = state.slice1166 ^ state.slice1145;
        // slice1278 ^ (slice1223 & slice1238) goes into slice1232, which is then ORed with
        // slice1131. slice1238 is reused as slice1278 | (slice1184 ^ ((slice1223 & ~slice1199) &
        // ~slice1129)), since slice1223 ^ (slice1199 & slice1223) is slice1223 & ~slice1199.
        state.slice1238 = state.slice1223 & state.slice1238;
        state.slice1238 = state.slice1278 ^ state.slice1238;
        state.slice1232 = state.slice1238 ^ state.slice1232;
        state.slice1232 = state.slice1131 | state.slice1232;
        state.slice1238 = state.slice1199 & state.slice1223;
        state.slice1238 = state.slice1223 ^ state.slice1238;
        state.slice1238 = state.slice1238 & ~state.slice1129;
        state.slice1238 = state.slice1184 ^ state.slice1238;
        state.slice1238 = state.slice1278 | state.slice1238;
        // slice1166 = slice1199 & ~slice1223 & ~slice1129 is held for the last group, where
        // slice1185 and slice1177 are folded in.
        state.slice1166 = state.slice1199 & ~state.slice1223;
        state.slice1166 = state.slice1166 & ~state.slice1129;
        // slice1093 was read in its incoming form when slice1216 was set from slice1223; only now
        // is it replaced by (slice1223 & ~slice1093) ^ slice1120. The sum runs through slice1257
        // and slice1232 into slice1144, and every slice1144 mask after this point sees the new
        // value.
        state.slice1093 = state.slice1223 & ~state.slice1093;
        state.slice1093 = state.slice1120 ^ state.slice1093;
        state.slice1257 = state.slice1093 ^ state.slice1257;
        state.slice1232 = state.slice1257 ^ state.slice1232;
        state.slice1144 = state.slice1232 ^ state.slice1144;
        // slice1232 and slice1257 both become slice1144 & ~slice1148 with the new slice1144.
        // slice1257 later absorbs slice1111, and slice1232 is later xored with slice1112.
        state.slice1232 = state.slice1144 & ~state.slice1148;
        state.slice1257 = state.slice1144 & ~state.slice1148;
        // slice1165, slice1221 and slice1187 read their own incoming values under slice1223.
        // slice1147 then absorbs slice1275 ^ ((slice1221 ^ slice1187) & ~slice1131).
        state.slice1165 = state.slice1223 & ~state.slice1165;
        state.slice1165 = state.slice1195 ^ state.slice1165;
        state.slice1165 = state.slice1165 & ~state.slice1123;
        state.slice1221 = state.slice1223 & ~state.slice1221;
        state.slice1221 = state.slice1149 ^ state.slice1221;
        state.slice1187 = state.slice1221 ^ state.slice1187;
        state.slice1187 = state.slice1187 & ~state.slice1131;
        state.slice1187 = state.slice1275 ^ state.slice1187;
        state.slice1147 = state.slice1187 ^ state.slice1147;
        // slice1147 is a second-level selector over pairs already chosen by slice1155. slice1215
        // absorbs slice1273 ^ (slice1147 & ~slice1265): slice1273 where slice1147=0, slice1273 ^
        // ~slice1265 where slice1147=1. slice1265 is then set to ~slice1215, and the same
        // value-then-complement step follows for slice1156/slice1174 and slice1178/slice1269; none
        // of these words is assigned again.
        state.slice1265 = state.slice1147 & ~state.slice1265;
        state.slice1265 = state.slice1273 ^ state.slice1265;
        state.slice1215 = state.slice1265 ^ state.slice1215;
        state.slice1265 = ~state.slice1215;
        state.slice1156 = state.slice1147 & state.slice1156;
        state.slice1156 = state.slice1174 ^ state.slice1156;
        // slice1156 keeps its result in place, ending as slice1278 ^ slice1174 ^ (slice1147 &
        // slice1156), and slice1174 then receives its complement.
        state.slice1156 = state.slice1156 ^ state.slice1278;
        state.slice1174 = ~state.slice1156;
        state.slice1269 = state.slice1147 & ~state.slice1269;
        state.slice1269 = state.slice1202 ^ state.slice1269;
        state.slice1178 = state.slice1269 ^ state.slice1178;
        state.slice1269 = ~state.slice1178;
        state.slice1190 = state.slice1147 & state.slice1190;
        state.slice1190 = state.slice1233 ^ state.slice1190;
        state.slice1103 = state.slice1190 ^ state.slice1103;
        // slice1190 = slice1223 ^ slice1199 updates slice1177 and is then reused as slice1184 |
        // slice1223. slice1253 is rebuilt three times below because each version is consumed (by
        // slice1111, by slice1249, by slice1238) before the next is needed.
        state.slice1190 = state.slice1223 ^ state.slice1199;
        state.slice1177 = state.slice1190 ^ state.slice1177;
        state.slice1190 = state.slice1184 | state.slice1223;
        state.slice1233 = state.slice1199 & ~state.slice1190;
        state.slice1233 = state.slice1253 ^ state.slice1233;
        // (slice1199 & slice1190) ^ slice1190 is slice1190 & ~slice1199. ORed with slice1129 and
        // xored with slice1233, it gives the slice1253 folded into slice1111, after slice1111 ^
        // slice1190 has been cleared where slice1278 is 1.
        state.slice1253 = state.slice1199 & state.slice1190;
        state.slice1253 = state.slice1190 ^ state.slice1253;
        state.slice1253 = state.slice1129 | state.slice1253;
        state.slice1253 = state.slice1233 ^ state.slice1253;
        state.slice1111 = state.slice1190 ^ state.slice1111;
        state.slice1111 = state.slice1111 & ~state.slice1278;
        state.slice1111 = state.slice1253 ^ state.slice1111;
        state.slice1253 = state.slice1199 & ~state.slice1190;
        state.slice1253 = state.slice1184 ^ state.slice1253;
        state.slice1253 = state.slice1253 & ~state.slice1129;
        state.slice1253 = state.slice1271 ^ state.slice1253;
        state.slice1249 = state.slice1253 ^ state.slice1249;
        state.slice1253 = state.slice1199 & ~state.slice1190;
        state.slice1253 = state.slice1141 ^ state.slice1253;
        state.slice1253 = state.slice1253 & state.slice1129;
        state.slice1253 = state.slice1184 ^ state.slice1253;
        // slice1098 absorbs slice1111 ^ (slice1231 | (slice1253 ^ slice1238)), so lanes with
        // slice1231 set absorb ~slice1111. The new slice1098 then drives masks with slice1144,
        // slice1148, slice1176 and slice1114.
        state.slice1238 = state.slice1253 ^ state.slice1238;
        state.slice1238 = state.slice1238 | state.slice1231;
        state.slice1238 = state.slice1111 ^ state.slice1238;
        state.slice1098 = state.slice1238 ^ state.slice1098;
        // slice1238 = slice1098 & ~slice1176 is kept and later xored with slice1114 & ~slice1098.
        // slice1202 starts from the same mask xored with slice1114.
        state.slice1238 = state.slice1098 & ~state.slice1176;
        state.slice1111 = state.slice1098 & ~state.slice1148;
        state.slice1253 = state.slice1098 & ~state.slice1111;
        state.slice1253 = state.slice1144 & ~state.slice1253;
        state.slice1257 = state.slice1111 ^ state.slice1257;
        state.slice1141 = state.slice1111 ^ state.slice1144;
        state.slice1271 = state.slice1144 & state.slice1111;
        state.slice1233 = state.slice1144 & state.slice1111;
        state.slice1202 = state.slice1098 & ~state.slice1176;
        state.slice1202 = state.slice1114 ^ state.slice1202;
        // From slice1098 ^ slice1114 (held in slice1187) come slice1275 = slice1176 | x and
        // slice1221 = x & ~slice1176, with copies in slice1149 and slice1195; these are later
        // combined with slice1122.
        state.slice1273 = state.slice1098 & ~state.slice1114;
        state.slice1187 = state.slice1098 ^ state.slice1114;
        state.slice1275 = state.slice1176 | state.slice1187;
        state.slice1221 = state.slice1187 & ~state.slice1176;
        state.slice1149 = state.slice1176 | state.slice1187;
        state.slice1195 = state.slice1187 & ~state.slice1176;
        state.slice1093 = state.slice1144 & state.slice1098;
        state.slice1270 = state.slice1144 & ~state.slice1098;
        // slice1245 = (slice1176 | slice1098) ^ (slice1098 ^ slice1114). slice1187 is then reused
        // as slice1114 | slice1098, giving slice1228 = (slice1176 | that) ^ (slice1098 &
        // ~slice1114) and slice1164 = slice1176 | (slice1098 & ~slice1114).
        state.slice1245 = state.slice1176 | state.slice1098;
        state.slice1245 = state.slice1187 ^ state.slice1245;
        state.slice1187 = state.slice1114 | state.slice1098;
        state.slice1228 = state.slice1176 | state.slice1187;
        state.slice1187 = state.slice1187 & ~state.slice1114;
        state.slice1164 = state.slice1176 | state.slice1187;
        state.slice1228 = state.slice1187 ^ state.slice1228;
        state.slice1187 = state.slice1144 & state.slice1098;
        state.slice1229 = state.slice1144 & ~state.slice1098;
        // slice1112 = slice1148 | slice1098 is the shared operand for slice1254, slice1272,
        // slice1274 and slice1232. slice1232 becomes slice1188 & ~(slice1112 ^ slice1232).
        state.slice1112 = state.slice1148 | state.slice1098;
        state.slice1254 = state.slice1112 ^ state.slice1144;
        state.slice1272 = state.slice1144 & ~state.slice1112;
        state.slice1272 = state.slice1148 ^ state.slice1272;
        state.slice1274 = state.slice1144 & ~state.slice1112;
        state.slice1232 = state.slice1112 ^ state.slice1232;
        state.slice1232 = state.slice1188 & ~state.slice1232;
        state.slice1112 = state.slice1144 & ~state.slice1098;
        state.slice1112 = state.slice1111 ^ state.slice1112;
        // slice1205 = slice1098 & slice1114 gives slice1235 = slice1114 & ~slice1098, which is
        // folded into slice1275 and slice1195. slice1189 = (slice1176 | slice1235) ^ slice1235 is
        // slice1176 & ~slice1235, and slice1230 absorbs slice1205.
        state.slice1205 = state.slice1098 & state.slice1114;
        state.slice1235 = state.slice1114 & ~state.slice1205;
        state.slice1275 = state.slice1235 ^ state.slice1275;
        state.slice1195 = state.slice1235 ^ state.slice1195;
        state.slice1189 = state.slice1176 | state.slice1235;
        state.slice1189 = state.slice1235 ^ state.slice1189;
        state.slice1230 = state.slice1205 ^ state.slice1230;
        // slice1205 is reused as slice1148 & ~slice1098 for a further set of terms with slice1144
        // and slice1111. slice1205 | slice1098 equals slice1148 | slice1098.
        state.slice1205 = state.slice1148 & ~state.slice1098;
        state.slice1235 = state.slice1144 & ~state.slice1205;
        state.slice1253 = state.slice1205 ^ state.slice1253;
        state.slice1187 = state.slice1205 ^ state.slice1187;
        state.slice1233 = state.slice1205 ^ state.slice1233;
        state.slice1216 = state.slice1205 | state.slice1098;
        state.slice1271 = state.slice1216 ^ state.slice1271;
        state.slice1235 = state.slice1216 ^ state.slice1235;
        state.slice1235 = state.slice1188 & state.slice1235;
        state.slice1216 = state.slice1144 & ~state.slice1205;
        state.slice1216 = state.slice1205 ^ state.slice1216;
        state.slice1162 = state.slice1144 & state.slice1205;
        state.slice1162 = state.slice1111 ^ state.slice1162;
        state.slice1229 = state.slice1205 ^ state.slice1229;
        state.slice1248 = state.slice1205 ^ state.slice1144;
        state.slice1180 = state.slice1144 & state.slice1098;
        state.slice1180 = state.slice1148 ^ state.slice1180;
        // slice1179 = slice1148 ^ slice1098 feeds slice1136, slice1183 and slice1270. It is then
        // reused as slice1114 & ~slice1098, which is folded into slice1238 and later into the
        // slice1149 and slice1179 terms gated by slice1122.
        state.slice1179 = state.slice1148 ^ state.slice1098;
        state.slice1136 = state.slice1144 & state.slice1179;
        state.slice1136 = state.slice1148 ^ state.slice1136;
        state.slice1183 = state.slice1179 ^ state.slice1144;
        state.slice1270 = state.slice1179 ^ state.slice1270;
        state.slice1179 = state.slice1114 & ~state.slice1098;
        state.slice1238 = state.slice1179 ^ state.slice1238;
        state.slice1161 = state.slice1098 ^ state.slice1176;
        // (slice1184 | slice1223) & ~slice1223 reduces to slice1184 & ~slice1223. slice1129 is
        // updated in place for the first time: ((slice1129 | slice1190) ^ slice1224) & ~slice1278,
        // where slice1224 is slice1199 & ~(slice1223 & ~slice1253).
        state.slice1190 = state.slice1190 & ~state.slice1223;
        state.slice1129 = state.slice1129 | state.slice1190;
        state.slice1129 = state.slice1224 ^ state.slice1129;
        state.slice1129 = state.slice1129 & ~state.slice1278;
        // (slice1199 & ~slice1223) ^ slice1223 is slice1199 | slice1223 and is folded into
        // slice1244. slice1206 then absorbs slice1249 ^ ((slice1244 ^ slice1129) & ~slice1231).
        state.slice1224 = state.slice1199 & ~state.slice1223;
        state.slice1224 = state.slice1223 ^ state.slice1224;
        state.slice1244 = state.slice1224 ^ state.slice1244;
        state.slice1129 = state.slice1244 ^ state.slice1129;
        state.slice1129 = state.slice1129 & ~state.slice1231;
        state.slice1129 = state.slice1249 ^ state.slice1129;
        state.slice1206 = state.slice1129 ^ state.slice1206;
        // From slice1181 and the new slice1206: slice1129, slice1224 and slice1200 hold slice1181
        // & ~slice1206, slice1244 and slice1209 hold slice1206 | slice1181, and slice1249 holds
        // their XOR. Since (slice1181 & ~slice1206) ^ slice1181 is slice1181 & slice1206,
        // slice1128 becomes slice1225 & ~(slice1181 & slice1206 & slice1203).
        state.slice1129 = state.slice1181 & ~state.slice1206;
        state.slice1249 = state.slice1181 ^ state.slice1206;
        state.slice1244 = state.slice1206 | state.slice1181;
        state.slice1224 = state.slice1181 & ~state.slice1206;
        state.slice1209 = state.slice1206 | state.slice1181;
        state.slice1200 = state.slice1181 & ~state.slice1206;
        state.slice1128 = state.slice1181 & ~state.slice1206;
        state.slice1128 = state.slice1181 ^ state.slice1128;
        state.slice1128 = state.slice1128 & state.slice1203;
        state.slice1128 = state.slice1225 & ~state.slice1128;
        // slice1170 and slice1120 are read in their incoming forms before slice1120 is overwritten
        // by the slice1122 terms. slice1122 absorbs slice1247 ^ (slice1131 | (slice1170 ^
        // slice1165)), so lanes with slice1131 set absorb ~slice1247.
        state.slice1170 = state.slice1223 & ~state.slice1170;
        state.slice1170 = state.slice1120 ^ state.slice1170;
        state.slice1165 = state.slice1170 ^ state.slice1165;
        state.slice1165 = state.slice1165 | state.slice1131;
        state.slice1165 = state.slice1247 ^ state.slice1165;
        state.slice1122 = state.slice1165 ^ state.slice1122;
        // slice1122 is the last selector; slice1138 and slice1146 act as outer gates around it,
        // along with the slice1100/slice1130 functions. slice1165 becomes slice1138 | (slice1130 ^
        // (slice1163 & ~slice1122)), which is 1 wherever slice1138 is 1.
        state.slice1165 = state.slice1163 & ~state.slice1122;
        state.slice1165 = state.slice1130 ^ state.slice1165;
        state.slice1165 = state.slice1138 | state.slice1165;
        // (slice1263 & ~slice1122) ^ slice1263 is slice1263 & slice1122, that is, slice1100 &
        // ~slice1130 & slice1122; slice1170 keeps it where slice1138 is 0.
        state.slice1247 = state.slice1263 & ~state.slice1122;
        state.slice1247 = state.slice1263 ^ state.slice1247;
        state.slice1170 = state.slice1247 & ~state.slice1138;
        // slice1273 (slice1098 & ~slice1114) is kept where slice1122 is 1, xored with slice1189
        // and ANDed with slice1130. It later absorbs slice1195.
        state.slice1273 = state.slice1273 & state.slice1122;
        state.slice1273 = state.slice1189 ^ state.slice1273;
        state.slice1273 = state.slice1130 & state.slice1273;
        state.slice1120 = state.slice1122 | state.slice1163;
        state.slice1120 = state.slice1100 ^ state.slice1120;
        state.slice1120 = state.slice1138 & ~state.slice1120;
        state.slice1221 = state.slice1122 & ~state.slice1221;
        state.slice1221 = state.slice1228 ^ state.slice1221;
        state.slice1228 = state.slice1192 & ~state.slice1122;
        // (slice1122 | slice1130) ^ slice1130 is slice1122 & ~slice1130. slice1239 becomes
        // slice1170 ^ (slice1146 & ~(that ^ slice1239)), with slice1239 still slice1100 &
        // slice1138.
        state.slice1242 = state.slice1122 | state.slice1130;
        state.slice1242 = state.slice1130 ^ state.slice1242;
        state.slice1170 = state.slice1242 ^ state.slice1170;
        state.slice1239 = state.slice1242 ^ state.slice1239;
        state.slice1239 = state.slice1146 & ~state.slice1239;
        state.slice1239 = state.slice1170 ^ state.slice1239;
        state.slice1242 = state.slice1242 & ~state.slice1138;
        // slice1170 = slice1122 | slice1100 is used as slice1138 & ~slice1170 three times: for
        // slice1201, slice1106 and the final slice1170. slice1201 becomes slice1106 ^ (slice1146 &
        // ((slice1138 & ~slice1170) ^ slice1192)).
        state.slice1170 = state.slice1122 | state.slice1100;
        state.slice1201 = state.slice1138 & ~state.slice1170;
        state.slice1201 = state.slice1192 ^ state.slice1201;
        state.slice1201 = state.slice1146 & state.slice1201;
        state.slice1106 = state.slice1138 & ~state.slice1170;
        state.slice1106 = state.slice1228 ^ state.slice1106;
        state.slice1201 = state.slice1106 ^ state.slice1201;
        state.slice1170 = state.slice1138 & ~state.slice1170;
        state.slice1170 = state.slice1130 ^ state.slice1170;
        state.slice1170 = state.slice1146 & ~state.slice1170;
        // slice1160 (slice1130 & ~slice1100) is ORed with slice1122, xored with slice1163 =
        // slice1100 | slice1130, and then xored into slice1218 and slice1170.
        state.slice1160 = state.slice1122 | state.slice1160;
        state.slice1160 = state.slice1163 ^ state.slice1160;
        state.slice1218 = state.slice1160 ^ state.slice1218;
        state.slice1170 = state.slice1218 ^ state.slice1170;
        // slice1266 still holds slice1100 ^ slice1130, so slice1218 becomes the XOR of slice1100,
        // slice1130 and slice1122.
        state.slice1218 = state.slice1266 ^ state.slice1122;
        state.slice1242 = state.slice1218 ^ state.slice1242;
        // slice1275 = slice1130 & ~(slice1189 ^ (slice1275 & ~slice1122)), using the slice1275 and
        // slice1189 built from slice1098. It later absorbs slice1238.
        state.slice1275 = state.slice1275 & ~state.slice1122;
        state.slice1275 = state.slice1189 ^ state.slice1275;
        state.slice1275 = state.slice1130 & ~state.slice1275;
        // slice1185 (slice1100 & slice1130) gives slice1189 = slice1263 ^ (slice1185 &
        // ~slice1122), which updates slice1193 (gated by slice1146) and slice1165. slice1185 is
        // then rebuilt as slice1218 ^ (slice1138 & ~(slice1185 & ~slice1122)).
        state.slice1189 = state.slice1185 & ~state.slice1122;
        state.slice1189 = state.slice1263 ^ state.slice1189;
        state.slice1193 = state.slice1189 ^ state.slice1193;
        state.slice1193 = state.slice1146 & state.slice1193;
        state.slice1165 = state.slice1189 ^ state.slice1165;
        state.slice1185 = state.slice1185 & ~state.slice1122;
        state.slice1185 = state.slice1138 & ~state.slice1185;
        state.slice1185 = state.slice1218 ^ state.slice1185;
        // slice1202 = slice1161 ^ (slice1122 & slice1202), with slice1161 = slice1098 ^ slice1176.
        // slice1161 is then reused as slice1138 | slice1122 and folded into slice1193.
        state.slice1202 = state.slice1122 & state.slice1202;
        state.slice1202 = state.slice1161 ^ state.slice1202;
        state.slice1161 = state.slice1138 | state.slice1122;
        state.slice1193 = state.slice1161 ^ state.slice1193;
        // slice1149 = slice1202 ^ (slice1130 & (slice1179 ^ (slice1122 | slice1149))), and
        // slice1179 = slice1221 ^ (slice1130 & ~(slice1164 ^ (slice1122 & slice1179))). Both read
        // slice1179 as slice1114 & ~slice1098 before it is overwritten.
        state.slice1149 = state.slice1122 | state.slice1149;
        state.slice1149 = state.slice1179 ^ state.slice1149;
        state.slice1149 = state.slice1130 & state.slice1149;
        state.slice1149 = state.slice1202 ^ state.slice1149;
        state.slice1179 = state.slice1122 & state.slice1179;
        state.slice1179 = state.slice1164 ^ state.slice1179;
        state.slice1179 = state.slice1130 & ~state.slice1179;
        state.slice1179 = state.slice1221 ^ state.slice1179;
        // slice1221 is rebuilt from slice1263 & ~slice1122 and slice1266, masked by ~slice1138,
        // xored with slice1247, then inverted and kept only where slice1146 is 1. It finally
        // absorbs slice1195 = slice1218 ^ ((slice1192 ^ (slice1163 & ~slice1122)) & ~slice1138).
        state.slice1221 = state.slice1263 & ~state.slice1122;
        state.slice1221 = state.slice1266 ^ state.slice1221;
        state.slice1221 = state.slice1221 & ~state.slice1138;
        state.slice1221 = state.slice1247 ^ state.slice1221;
        state.slice1221 = state.slice1146 & ~state.slice1221;
        // slice1275 absorbs slice1245 ^ (slice1122 & slice1238), and slice1273 absorbs slice1230 ^
        // (slice1122 & ~slice1195), which reads slice1195 before it is rebuilt.
        state.slice1238 = state.slice1122 & state.slice1238;
        state.slice1238 = state.slice1245 ^ state.slice1238;
        state.slice1275 = state.slice1238 ^ state.slice1275;
        state.slice1195 = state.slice1122 & ~state.slice1195;
        state.slice1195 = state.slice1230 ^ state.slice1195;
        state.slice1273 = state.slice1195 ^ state.slice1273;
        state.slice1195 = state.slice1163 & ~state.slice1122;
        state.slice1195 = state.slice1192 ^ state.slice1195;
        state.slice1195 = state.slice1195 & ~state.slice1138;
        state.slice1195 = state.slice1218 ^ state.slice1195;
        state.slice1221 = state.slice1195 ^ state.slice1221;
        // slice1266 becomes slice1163 ^ (slice1122 | slice1266), and slice1120 (slice1138 &
        // ~(slice1100 ^ (slice1122 | slice1163))) absorbs it. slice1120 ends as slice1242 ^
        // (slice1146 & ~slice1120), with slice1242 equal to slice1218 ^ (slice1122 & ~slice1130 &
        // ~slice1138).
        state.slice1266 = state.slice1122 | state.slice1266;
        state.slice1266 = state.slice1163 ^ state.slice1266;
        state.slice1120 = state.slice1266 ^ state.slice1120;
        state.slice1120 = state.slice1146 & ~state.slice1120;
        state.slice1120 = state.slice1242 ^ state.slice1120;
        // slice1100 ^ (slice1100 & ~slice1122) is slice1100 & slice1122. It is cleared where
        // slice1138 is 1, xored with slice1122, gated by slice1146 and xored with slice1165 to
        // give the final slice1242.
        state.slice1242 = state.slice1100 & ~state.slice1122;
        state.slice1242 = state.slice1100 ^ state.slice1242;
        state.slice1242 = state.slice1242 & ~state.slice1138;
        state.slice1242 = state.slice1122 ^ state.slice1242;
        state.slice1242 = state.slice1146 & state.slice1242;
        state.slice1242 = state.slice1165 ^ state.slice1242;
        // slice1263 (slice1100 & ~slice1130) keeps only lanes where slice1122 is 0 and slice1138
        // is 1, and becomes slice1185 ^ (slice1146 & ~that).
        state.slice1263 = state.slice1263 & ~state.slice1122;
        state.slice1263 = state.slice1263 & state.slice1138;
        state.slice1263 = state.slice1146 & ~state.slice1263;
        state.slice1263 = state.slice1185 ^ state.slice1263;
        // Final group: slice1185 = slice1199 & slice1184 & ~slice1223 is folded into slice1276
        // (slice1129 | slice1223, taken before slice1129 was updated) and into slice1166. Each is
        // ORed with slice1278, then xored with slice1190 or slice1177. slice1276 is also cleared
        // where slice1231 is 1, so in those lanes slice1116 absorbs only slice1166.
        state.slice1185 = state.slice1184 & ~state.slice1223;
        state.slice1185 = state.slice1199 & state.slice1185;
        state.slice1276 = state.slice1185 ^ state.slice1276;
        state.slice1276 = state.slice1278 | state.slice1276;
        state.slice1276 = state.slice1190 ^ state.slice1276;
        state.slice1276 = state.slice1276 & ~state.slice1231;
        state.slice1166 = state.slice1185 ^ state.slice1166;
        state.slice1166 = state.slice1278 | state.slice1166;
        state.slice1166 = state.slice1177 ^ state.slice1166;
        state.slice1276 = state.slice1166 ^ state.slice1276;
        state.slice1116 = state.slice1276 ^ state.slice1116;
        // Last statement: slice901, which has held slice1245 ^ slice1098 since the slice1212 masks
        // were built, becomes slice1126 & ~slice901. Nothing after it in this method reads the new
        // value.
        state.slice901 = state.slice1126 & ~state.slice901;
    }
}
