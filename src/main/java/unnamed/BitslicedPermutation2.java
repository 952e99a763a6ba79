/*
 * Advances the words held in one shared CipherState through a fixed sequence of bitwise
 * assignments. The constructor binds a single CipherState, and each transform call runs a
 * straight-line program of AND, OR, XOR and AND-NOT steps over that object's fields, with no loops
 * and no branches on data. Every operator works on each bit position independently, so the same
 * statements evaluate one Boolean circuit per bit position in parallel. Fields act as both inputs
 * and outputs: some are updated by XORing a fresh value into their old contents, and others are
 * reused as temporaries. As a result, both the exact statement order and the state left by earlier
 * calls determine the outcome.
 */
package unnamed;

/**
 * One bitsliced round step over the shared {@link CipherState}; the byte arrays are not used here.
 */
final class BitslicedPermutation2 implements BlockTransform {

    /**
     * The only link to the data. Every read and write in transform goes through this reference, so
     * any other holder of the same CipherState object sees the updated fields as soon as transform
     * returns.
     */
    private final CipherState state;

    /**
     * Stores the reference as given, without copying it or checking it. A null argument is
     * accepted here, and the NullPointerException only appears at the first field access inside
     * transform.
     */
    BitslicedPermutation2(CipherState state) {
        this.state = state;
    }

    /**
     * Derives its result purely by reassigning fields of state in a fixed order. Neither array
     * parameter is dereferenced, so null arrays or arrays of any length are accepted. Many fields
     * are read before this call first assigns them, so the outcome depends on what earlier calls
     * or other code left in the state.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // These three steps fold wD, yh and xJ into wF, using wF's value from before the call. For
        // one bit position with wD=1, wF=1, yh=1 and xJ=0: wD^wF=0, then yh&~0=1, then xJ^1=1, so
        // wF ends as 1 and is then XORed into vG.
        state.wF = state.wD ^ state.wF;
        state.wF = state.yh & ~state.wF;
        state.wF = state.xJ ^ state.wF;
        // vG is updated by XOR into its previous value, and the new vG drives every temporary
        // built from here to the xO step. Moving this line later would feed the old vG into all of
        // them.
        state.vG = state.wF ^ state.vG;
        // wF is reused as a temporary here, replacing the value that was just folded into vG. This
        // value of vq|vG is not assigned again until it is XORed with yv much further down, so no
        // new write to wF may be inserted in between.
        state.wF = state.vq | state.vG;
        state.xJ = state.wl | state.vG;
        // This wD = vG & wl is only used for vt and the second xJ before wD is reassigned to vG &
        // vq. That later value survives until it is masked with vi after vi is updated.
        state.wD = state.vG & state.wl;
        state.vt = state.vO & state.wD;
        // xY holds wl ^ vG and feeds xW, vX, yd, wQ and yy before it is reassigned to wl ^ (vO &
        // vG). Any code that needs the XOR form must run before that reassignment.
        state.xY = state.wl ^ state.vG;
        state.xW = state.vO & ~state.xY;
        state.xW = state.xJ ^ state.xW;
        // Together with the next line, this gives vX = xY ^ (vO & xY), which equals xY & ~vO.
        // Check: xY=1, vO=1 gives 1^1=0, and xY=1, vO=0 gives 1^0=1. A zero xY always gives 0.
        state.vX = state.vO & state.xY;
        state.vX = state.xY ^ state.vX;
        // This recomputes vO & ~xY because xW, which held the same expression, was overwritten
        // with xJ ^ xW on the previous line. vO & vG and vO & ~vG are recomputed below for the
        // same reason.
        state.yd = state.vO & ~state.xY;
        state.wQ = state.xY ^ state.vO;
        state.wg = state.vO & ~state.vG;
        state.yv = state.vO & state.vG;
        state.yv = state.xJ ^ state.yv;
        state.xJ = state.vO & state.vG;
        state.xJ = state.wD ^ state.xJ;
        state.wD = state.vG & state.vq;
        // yw = wl & ~vG is used three ways before it is masked in place. It is ORed with vG to
        // form yy, and it is cleared out of vO to form yx.
        state.yw = state.wl & ~state.vG;
        state.yx = state.vO & ~state.yw;
        state.yy = state.yw | state.vG;
        state.yz = state.vO & state.yy;
        state.yz = state.yw ^ state.yz;
        // xQ accumulates yy = yw | vG by XOR before yy is overwritten with vO & yy. The order of
        // these two lines decides which version of yy reaches xQ.
        state.xQ = state.yy ^ state.xQ;
        state.yy = state.vO & state.yy;
        state.yy = state.xY ^ state.yy;
        state.yw = state.vO & ~state.yw;
        state.xY = state.vO & state.vG;
        state.xY = state.wl ^ state.xY;
        state.yA = state.vO & ~state.vG;
        // yB = vG & ~wl, so the next line gives yC = vG & ~(vG & ~wl), which equals vG & wl. For
        // example, vG=1 and wl=0 gives yB=1 and yC=0, while vG=1 and wl=1 gives yB=0 and yC=1.
        // That value is XORed into yx and wH.
        state.yB = state.vG & ~state.wl;
        state.yC = state.vG & ~state.yB;
        state.yx = state.yC ^ state.yx;
        state.wH = state.yC ^ state.wH;
        state.yC = state.vO & ~state.yB;
        state.yC = state.yB ^ state.yC;
        state.yA = state.yB ^ state.yA;
        state.yD = state.vO & ~state.yB;
        state.yD = state.vG ^ state.yD;
        state.yE = state.yB ^ state.vO;
        // Starts an independent chain driven by xO. After vz is folded into it, xO combines with
        // xS, wk, vP and yn to update xc and then vM, and with xp, vA, wz and vH to update wL.
        state.xO = state.vz ^ state.xO;
        state.yF = state.xO & state.xS;
        state.yF = state.wk ^ state.yF;
        state.yF = state.vP & ~state.yF;
        state.yF = state.yn ^ state.yF;
        state.xc = state.yF ^ state.xc;
        state.vM = state.xc ^ state.vM;
        state.xp = state.xO ^ state.xp;
        state.xp = state.vP & ~state.xp;
        state.xp = state.wz ^ state.xp;
        // Bits of xp that are set in vH are cleared here, before wY is XORed in. This means vH
        // masks only the vP/wz part, not the xO ^ vA contribution.
        state.xp = state.xp & ~state.vH;
        state.vA = state.xO ^ state.vA;
        state.wY = state.vA ^ state.wY;
        state.xp = state.wY ^ state.xp;
        state.wL = state.xp ^ state.wL;
        // Clears the bits of vb that are set in xy, using vb's old value. The result is reused
        // much later, when vb is masked again into vu and XORed into wt.
        state.vb = state.vb & ~state.xy;
        state.ym = state.vb ^ state.ym;
        state.xe = state.ym ^ state.xe;
        state.xe = state.wx & ~state.xe;
        state.xe = state.vr ^ state.xe;
        // vR is folded with the xe result, and the new vR masks most of the following temporaries.
        // The recurring shape is: mask a field with vR, XOR in a partner, mask with vB, then merge
        // with xt by OR or AND-NOT.
        state.vR = state.xe ^ state.vR;
        // xe is reassigned to xV ^ vR right after its previous value was folded into vR. It is
        // consumed only when it is XORed with the masked yj.
        state.xe = state.xV ^ state.vR;
        // wC is read before this reassignment and clears the bits of vR set in its old value. The
        // new wC is later XORed into xN.
        state.wC = state.vR & ~state.wC;
        state.xK = state.vR & state.xK;
        state.xK = state.xU ^ state.xK;
        state.xK = state.vB & ~state.xK;
        state.xU = state.vR & ~state.vJ;
        state.xU = state.vo ^ state.xU;
        state.xU = state.vB & state.xU;
        state.vo = state.vR & state.vZ;
        state.vo = state.wh ^ state.vo;
        state.xN = state.vR & state.xN;
        state.xN = state.vB & state.xN;
        state.xN = state.wC ^ state.xN;
        state.xN = state.xt | state.xN;
        state.wA = state.vR & state.wA;
        state.wA = state.xH ^ state.wA;
        state.vC = state.vR & state.vC;
        state.vC = state.vB & ~state.vC;
        state.yi = state.vR & ~state.yi;
        state.yi = state.xV ^ state.yi;
        state.yi = state.vB & ~state.yi;
        state.yi = state.wA ^ state.yi;
        state.yi = state.xt | state.yi;
        state.wb = state.vR & ~state.wb;
        state.wb = state.xG ^ state.wb;
        state.xK = state.wb ^ state.xK;
        state.yi = state.xK ^ state.yi;
        // vi is updated with yi, which combines the masked xV, wA and xK paths. The lines after it
        // expand vi and vM into their pairwise combinations.
        state.vi = state.yi ^ state.vi;
        state.wD = state.vi & ~state.wD;
        // yi = vi & ~vM. Two lines later, wb = (vM | vi) & ~vM reduces to the same vi & ~vM. For
        // example, vi=1 and vM=0 gives xK=1 and wb=1, while vi=1 and vM=1 gives xK=1 and wb=0.
        state.yi = state.vi & ~state.vM;
        state.xK = state.vM | state.vi;
        state.wb = state.xK & ~state.vM;
        state.xG = state.vi & state.vM;
        state.wA = state.vM & ~state.vi;
        state.wB = state.vR & state.wB;
        state.wB = state.xb ^ state.wB;
        state.xU = state.wB ^ state.xU;
        state.xU = state.xt | state.xU;
        state.xf = state.vR & ~state.xf;
        state.xf = state.xl ^ state.xf;
        state.xf = state.vB & state.xf;
        state.xf = state.vo ^ state.xf;
        state.xU = state.xf ^ state.xU;
        // vW is updated through xU, which is built from wB, xf, vo and xt. The new vW then clears
        // bits of wH and later masks the wd-based terms.
        state.vW = state.xU ^ state.vW;
        state.wH = state.vW & ~state.wH;
        state.yj = state.vR & state.yj;
        state.yj = state.vK ^ state.yj;
        state.yj = state.vB & state.yj;
        state.yj = state.xe ^ state.yj;
        state.xL = state.vR & ~state.xL;
        state.xL = state.xn ^ state.xL;
        state.wv = state.vR & ~state.wv;
        state.wv = state.wr ^ state.wv;
        state.wv = state.vB & ~state.wv;
        state.wv = state.xL ^ state.wv;
        state.wv = state.wv & ~state.xt;
        state.wv = state.yj ^ state.wv;
        // ye is folded with the wv chain. wv is then reassigned to ye | xD, and that value stays
        // untouched until it is XORed with xQ in the xm block, so wv must not be written in
        // between.
        state.ye = state.wv ^ state.ye;
        state.wv = state.ye | state.xD;
        state.ve = state.ve & ~state.vR;
        state.ve = state.xH ^ state.ve;
        state.vC = state.ve ^ state.vC;
        state.xN = state.vC ^ state.xN;
        state.vw = state.xN ^ state.vw;
        state.vu = state.vu & ~state.vb;
        state.vu = state.xm & ~state.vu;
        state.vu = state.xA ^ state.vu;
        state.xx = state.vu ^ state.xx;
        // vN is updated through xx and vu, which started from vb and xm. The new vN drives every
        // temporary down to the xq and wj updates, usually in the forms vN & f, vN & ~f or f | vN.
        state.vN = state.xx ^ state.vN;
        state.xx = state.vN & ~state.wo;
        state.xx = state.vS ^ state.xx;
        // Splits xx by rq: vu keeps the bits of xx where rq is 0, and xx becomes rq | xx. For
        // example, xx=1 with rq=0 gives vu=1 and xx=1, while xx=0 with rq=1 gives vu=0 and xx=1.
        state.vu = state.xx & ~state.rq;
        state.xx = state.rq | state.xx;
        state.xA = state.ya ^ state.vN;
        state.xN = state.xA & ~state.rq;
        state.xg = state.xA ^ state.xg;
        state.vC = state.xu ^ state.vN;
        state.vC = state.vC & ~state.rq;
        state.ve = state.vN & state.yh;
        state.ve = state.vS ^ state.ve;
        // wK, xM, wM and xT are ORed with vN in place, so their values from before this call take
        // part. The OR-then-XOR form sets a bit wherever vN is 1 and then flips it by the partner.
        state.wK = state.wK | state.vN;
        state.wK = state.vs ^ state.wK;
        state.xM = state.vN | state.xM;
        state.xM = state.wZ ^ state.xM;
        state.xM = state.xB | state.xM;
        state.wZ = state.wf ^ state.vN;
        state.wV = state.wZ ^ state.wV;
        state.wZ = state.vN & ~state.yh;
        state.wZ = state.ya ^ state.wZ;
        state.wM = state.wM | state.vN;
        state.wM = state.wR ^ state.wM;
        state.vs = state.wq | state.vN;
        state.vs = state.xB | state.vs;
        state.xH = state.vN & state.vS;
        state.yj = state.xH & ~state.rq;
        state.xL = state.vN & state.vF;
        state.xL = state.vF ^ state.xL;
        state.xN = state.xL ^ state.xN;
        // This reads rr while it still holds its value from before the call. rr is overwritten
        // further down with rq & ~wf, so this read has to stay ahead of that assignment.
        state.xL = state.vN & ~state.rr;
        state.xL = state.vS ^ state.xL;
        state.vu = state.xL ^ state.vu;
        state.vu = state.wy | state.vu;
        state.xP = state.vN & state.xP;
        state.xP = state.xv ^ state.xP;
        state.xL = state.xC & ~state.vN;
        state.xL = state.wN ^ state.xL;
        state.xL = state.xL & ~state.xB;
        state.xL = state.xi ^ state.xL;
        state.xL = state.we & ~state.xL;
        state.xL = state.wV ^ state.xL;
        state.xh = state.xL ^ state.xh;
        state.xL = state.vN & state.vF;
        state.xL = state.xL & ~state.rq;
        state.wV = state.vN & ~state.vF;
        state.wV = state.vS ^ state.wV;
        state.wV = state.wV & ~state.rq;
        state.wV = state.wZ ^ state.wV;
        state.wV = state.wV & ~state.wy;
        state.wV = state.ve ^ state.wV;
        state.wV = state.vV | state.wV;
        state.ve = state.vN & state.xv;
        state.vs = state.ve ^ state.vs;
        state.vs = state.we & state.vs;
        state.ve = state.vN & ~state.yh;
        state.ve = state.xI ^ state.ve;
        state.wZ = state.rq | state.ve;
        state.xL = state.ve ^ state.xL;
        state.xT = state.xT | state.vN;
        state.xT = state.wJ ^ state.xT;
        state.xT = state.xT & ~state.xB;
        state.xT = state.wK ^ state.xT;
        state.wK = state.vN & state.yh;
        state.wK = state.xI ^ state.wK;
        state.vC = state.wK ^ state.vC;
        state.vC = state.wy | state.vC;
        state.vC = state.xN ^ state.vC;
        state.vC = state.vC | state.vV;
        state.xN = state.vN & state.ya;
        state.xN = state.xI ^ state.xN;
        state.wn = state.vN & state.wn;
        state.wn = state.ws ^ state.wn;
        state.xM = state.wn ^ state.xM;
        state.wn = state.vN & ~state.xI;
        state.wn = state.ya ^ state.wn;
        state.xR = state.wn ^ state.xR;
        state.yj = state.wn ^ state.yj;
        state.yj = state.yj & ~state.wy;
        state.wf = state.wf | state.vN;
        state.wf = state.ws ^ state.wf;
        state.wf = state.xB | state.wf;
        state.wf = state.wM ^ state.wf;
        state.wf = state.we & state.wf;
        state.wf = state.xM ^ state.wf;
        state.wa = state.wf ^ state.wa;
        state.wf = state.vN & state.vF;
        state.wf = state.rr ^ state.wf;
        // rr is now reassigned from rq and the vN & vF ^ rr value held in wf. It then runs through
        // the wn, wy, xL and vV steps and is later combined with xu before it is folded into xq.
        state.rr = state.rq & ~state.wf;
        state.rr = state.wn ^ state.rr;
        state.rr = state.rr & ~state.wy;
        state.rr = state.xL ^ state.rr;
        state.rr = state.vV | state.rr;
        state.wf = state.rq | state.wf;
        state.wf = state.xH ^ state.wf;
        state.wf = state.wy | state.wf;
        state.wf = state.xR ^ state.wf;
        state.wf = state.wf & ~state.vV;
        state.xR = state.vN & ~state.wo;
        state.xR = state.rq | state.xR;
        state.xR = state.xN ^ state.xR;
        state.vu = state.xR ^ state.vu;
        state.wV = state.vu ^ state.wV;
        // vk is updated from the accumulated vu and wV chains. The next lines expand vk against xD
        // into several masks, some repeated (xD & ~vk is stored in both xR and xH). Each copy is
        // then changed separately.
        state.vk = state.wV ^ state.vk;
        state.wV = state.vk ^ state.xD;
        state.vu = state.wV & ~state.wl;
        state.xR = state.xD & ~state.vk;
        state.xN = state.xR & state.wl;
        state.xH = state.xD & ~state.vk;
        // With the next line, xL = vk ^ (xD & vk), which equals vk & ~xD. For example, vk=1 and
        // xD=1 gives 1^1=0, while vk=1 and xD=0 gives 1.
        state.xL = state.xD & state.vk;
        state.xL = state.vk ^ state.xL;
        state.vu = state.xL ^ state.vu;
        state.vu = state.wL & ~state.vu;
        state.xC = state.vN & ~state.xC;
        state.xC = state.xv ^ state.xC;
        state.xC = state.xB | state.xC;
        state.xC = state.xP ^ state.xC;
        state.xC = state.we & ~state.xC;
        state.xC = state.xT ^ state.xC;
        // wd is updated from the xC chain. From here, wd finishes the temporaries built from vG,
        // wl and vO at the start of the method: it merges them with vW and wL and folds the
        // results into wI, vl, xt and the yE output.
        state.wd = state.xC ^ state.wd;
        // xJ still holds wD ^ (vO & vG) from the opening lines. It must not be reassigned before
        // this point, because the wd merge depends on that earlier value.
        state.xJ = state.xJ & state.wd;
        state.xJ = state.xW ^ state.xJ;
        state.xJ = state.vW & ~state.xJ;
        state.yw = state.wd | state.yw;
        state.yw = state.xW ^ state.yw;
        state.wH = state.yw ^ state.wH;
        state.wg = state.wg & ~state.wd;
        state.wg = state.xQ ^ state.wg;
        state.wg = state.vW & state.wg;
        state.yw = state.yx & state.wd;
        state.yw = state.yd ^ state.yw;
        state.xJ = state.yw ^ state.xJ;
        state.xJ = state.wL & ~state.xJ;
        state.xJ = state.wH ^ state.xJ;
        state.wI = state.xJ ^ state.wI;
        state.xJ = state.wd & state.xQ;
        state.xJ = state.wl ^ state.xJ;
        state.yE = state.wd & ~state.yE;
        state.yE = state.vj ^ state.yE;
        state.yE = state.vW & ~state.yE;
        state.yB = state.yB & state.wd;
        state.yB = state.yz ^ state.yB;
        state.yB = state.vW & ~state.yB;
        state.yB = state.xJ ^ state.yB;
        state.xJ = state.yA & state.wd;
        state.xJ = state.yC ^ state.xJ;
        state.xJ = state.vW & state.xJ;
        state.yC = state.wd | state.wl;
        state.yC = state.wQ ^ state.yC;
        state.yz = state.wd & ~state.wQ;
        state.yz = state.xY ^ state.yz;
        state.yz = state.vW & state.yz;
        state.yz = state.yC ^ state.yz;
        state.yD = state.yD & ~state.wd;
        state.yD = state.xQ ^ state.yD;
        state.yx = state.wd & ~state.yx;
        state.yx = state.wl ^ state.yx;
        state.yE = state.yx ^ state.yE;
        state.yE = state.wL & ~state.yE;
        state.yE = state.yz ^ state.yE;
        // The yE result is XORed with we, which still holds its value from before this call. we is
        // reassigned only much later, in the vT block.
        state.yE = state.yE ^ state.we;
        state.yv = state.wd & ~state.yv;
        state.yv = state.wQ ^ state.yv;
        state.wg = state.yv ^ state.wg;
        state.vt = state.vt & state.wd;
        state.vt = state.vX ^ state.vt;
        state.xJ = state.vt ^ state.xJ;
        state.xJ = state.wL & ~state.xJ;
        state.xJ = state.yB ^ state.xJ;
        state.vl = state.xJ ^ state.vl;
        state.yA = state.yA & state.wd;
        state.yA = state.yy ^ state.yA;
        state.yA = state.vW & ~state.yA;
        state.yA = state.yD ^ state.yA;
        state.yA = state.wL & state.yA;
        state.yA = state.wg ^ state.yA;
        // xt is updated here, after all its earlier reads as a mask in the vR block. Later reads
        // in the xm and vB blocks therefore see the new value.
        state.xt = state.yA ^ state.xt;
        state.wR = state.vN & ~state.wR;
        state.wR = state.wq ^ state.wR;
        state.wR = state.wR & ~state.xB;
        state.wq = state.vN & ~state.vF;
        state.wq = state.xI ^ state.wq;
        state.wq = state.wq & state.rq;
        state.wq = state.xA ^ state.wq;
        state.xA = state.vN & ~state.yh;
        state.xA = state.xu ^ state.xA;
        state.wZ = state.xA ^ state.wZ;
        state.yj = state.wZ ^ state.yj;
        state.wf = state.yj ^ state.wf;
        // xy is folded with wf, which combines the yj and wf chains. xy later gates the xm-based
        // terms through AND and AND-NOT.
        state.xy = state.wf ^ state.xy;
        state.xu = state.vN & state.xu;
        state.xu = state.vF ^ state.xu;
        state.xu = state.rq | state.xu;
        state.xu = state.ve ^ state.xu;
        state.xu = state.xu & ~state.wy;
        state.xu = state.wq ^ state.xu;
        state.rr = state.xu ^ state.rr;
        // xq receives the rr and xu chains. It is then expanded into rr = xq | vI and xu = xX &
        // ~xq, both based on the updated xq.
        state.xq = state.rr ^ state.xq;
        state.rr = state.xq | state.vI;
        state.xu = state.xX & ~state.xq;
        state.wo = state.vN & ~state.wo;
        state.wo = state.xw ^ state.wo;
        state.xx = state.wo ^ state.xx;
        state.xx = state.wy | state.xx;
        state.xx = state.xg ^ state.xx;
        state.vC = state.xx ^ state.vC;
        // wj is updated from the xx, vC and xg chains. The following lines precompute many masks
        // of wj against vi, vM, vG, vq, xG, wA and yi, and these are consumed once vE is known.
        state.wj = state.vC ^ state.wj;
        // These reuse names that held finished values, such as vC, xx and wo. Each one is
        // overwritten here after its last earlier use, so moving any of these lines upward would
        // corrupt the earlier chain.
        state.vC = state.wj & ~state.vi;
        state.xx = state.wj & state.vi;
        state.xx = state.vM ^ state.xx;
        state.xg = state.wj & state.xG;
        state.wo = state.wj & state.vi;
        state.wo = state.xK ^ state.wo;
        state.xw = state.vG & ~state.wj;
        state.wq = state.wj & ~state.vq;
        state.ve = state.wj & state.wA;
        state.ve = state.xG ^ state.ve;
        state.wf = state.wj & ~state.vi;
        state.wf = state.xG ^ state.wf;
        state.yj = state.wj & ~state.vM;
        state.yj = state.xK ^ state.yj;
        state.wZ = state.wb ^ state.wj;
        state.xA = state.wj | state.vG;
        state.xI = state.xA & ~state.vG;
        state.yA = state.vq | state.xA;
        state.wg = state.xA & ~state.vq;
        state.yD = state.wj & state.vG;
        state.yy = state.vG & ~state.yD;
        state.xJ = state.yy & ~state.vq;
        state.yB = state.vq | state.yy;
        state.vt = state.xK ^ state.wj;
        state.vX = state.wj & state.vi;
        state.yv = state.wj ^ state.vG;
        state.wQ = state.wj & ~state.xG;
        state.wQ = state.vi ^ state.wQ;
        state.wb = state.wj & ~state.wb;
        state.wb = state.vM ^ state.wb;
        state.yz = state.wj & state.wA;
        state.yz = state.vi ^ state.yz;
        state.yx = state.wj & ~state.vG;
        state.yx = state.yx & ~state.vq;
        state.xQ = state.wj & state.yi;
        state.xQ = state.xG ^ state.xQ;
        state.yC = state.wj & state.vi;
        state.yC = state.xG ^ state.yC;
        state.xG = state.vN & ~state.vF;
        state.xG = state.xi ^ state.xG;
        state.wR = state.xG ^ state.wR;
        state.vs = state.wR ^ state.vs;
        // vE is updated from wR and vs. Every following term is masked by vE or ~vE, then by wc,
        // then by vU, and the results are folded into vd, yc, vf and vx.
        state.vE = state.vs ^ state.vE;
        state.vs = state.vE & ~state.vi;
        state.vs = state.xx ^ state.vs;
        state.yz = state.yz & ~state.vE;
        state.yz = state.vt ^ state.yz;
        state.vt = state.xg & ~state.vE;
        state.vt = state.vM ^ state.vt;
        state.vt = state.vt & ~state.wc;
        state.xQ = state.xQ & ~state.vE;
        state.xQ = state.vX ^ state.xQ;
        state.xK = state.xK | state.vE;
        state.xK = state.wo ^ state.xK;
        state.xK = state.xK & ~state.wc;
        state.wo = state.yC & ~state.vE;
        state.wo = state.wA ^ state.wo;
        state.wo = state.wo & ~state.wc;
        state.wA = state.yi & ~state.vE;
        state.wA = state.yC ^ state.wA;
        state.wA = state.wA & ~state.wc;
        state.wA = state.xQ ^ state.wA;
        state.wA = state.vU & ~state.wA;
        state.xQ = state.vE & ~state.vi;
        state.xQ = state.yi ^ state.xQ;
        state.yi = state.ve & ~state.vE;
        state.yi = state.wb ^ state.yi;
        state.wo = state.yi ^ state.wo;
        state.wo = state.vU & ~state.wo;
        state.yi = state.vw & ~state.vE;
        state.wb = state.vE | state.wZ;
        state.wb = state.wb & ~state.wc;
        state.yj = state.yj | state.vE;
        state.yj = state.wf ^ state.yj;
        state.yj = state.wc | state.yj;
        state.yj = state.vs ^ state.yj;
        state.wA = state.yj ^ state.wA;
        // vd accumulates the yj chain merged with the vU-masked wA value. wA is then reassigned to
        // vE & vC for the next chain.
        state.vd = state.wA ^ state.vd;
        state.wA = state.vE & state.vC;
        state.wA = state.wA & ~state.wc;
        state.wA = state.xQ ^ state.wA;
        state.wA = state.vU & ~state.wA;
        state.xQ = state.wQ & ~state.vE;
        state.xQ = state.xx ^ state.xQ;
        state.wb = state.xQ ^ state.wb;
        state.wo = state.wb ^ state.wo;
        state.yc = state.wo ^ state.yc;
        state.xg = state.vE & ~state.xg;
        state.xg = state.wQ ^ state.xg;
        state.vt = state.xg ^ state.vt;
        state.wZ = state.vE & ~state.wZ;
        state.wZ = state.xx ^ state.wZ;
        state.xK = state.wZ ^ state.xK;
        state.xK = state.vU & ~state.xK;
        state.xK = state.vt ^ state.xK;
        state.vf = state.xK ^ state.vf;
        state.vC = state.vE & state.vC;
        state.vC = state.ve ^ state.vC;
        state.vC = state.wc | state.vC;
        state.vC = state.yz ^ state.vC;
        state.wA = state.vC ^ state.wA;
        // vx is updated. yE and vx are then expanded into their combinations, and vp later selects
        // among them.
        state.vx = state.wA ^ state.vx;
        state.wA = state.yE | state.vx;
        state.vC = state.yE ^ state.vx;
        state.yz = state.yE & ~state.vx;
        state.ve = state.yz | state.vx;
        // xK = vx & ~yE, so the next line gives vt = vx & ~(vx & ~yE), which equals vx & yE, the
        // same value wZ receives two lines later. For example, vx=1 and yE=1 gives xK=0 and vt=1.
        state.xK = state.vx & ~state.yE;
        state.vt = state.vx & ~state.xK;
        state.wZ = state.vx & state.yE;
        state.wt = state.vb ^ state.wt;
        state.xj = state.wt ^ state.xj;
        state.xj = state.xm & ~state.xj;
        state.xj = state.wP ^ state.xj;
        state.wX = state.xj ^ state.wX;
        // vT is updated from the wt, xj and wX chain, which started from vb and xm. The new vT
        // combines with xB, xr, we, vL and xd to feed yf and then vy.
        state.vT = state.wX ^ state.vT;
        state.wX = state.vT & ~state.xB;
        // xj and wX both take wX & ~xr here. xj keeps it as a copy, while wX is then XORed with wP
        // and changed further.
        state.xj = state.wX & ~state.xr;
        state.wX = state.wX & ~state.xr;
        state.wP = state.xB | state.vT;
        state.wt = state.xr | state.wP;
        state.wt = state.wP ^ state.wt;
        state.wE = state.wt ^ state.wE;
        state.wE = state.vL | state.wE;
        state.wt = state.wP & ~state.xB;
        state.wt = state.xr | state.wt;
        state.wX = state.wP ^ state.wX;
        state.wX = state.we & ~state.wX;
        state.wX = state.xB ^ state.wX;
        state.yf = state.wX ^ state.yf;
        state.yf = state.xd | state.yf;
        state.wX = state.xB & ~state.vT;
        state.wU = state.wX ^ state.wU;
        state.wU = state.we & state.wU;
        state.wE = state.wU ^ state.wE;
        state.wE = state.wE & ~state.xd;
        state.wU = state.wX & ~state.xr;
        state.wU = state.wU & ~state.we;
        state.wU = state.vL | state.wU;
        state.wX = state.wX & ~state.xr;
        state.wX = state.wP ^ state.wX;
        state.wW = state.wX ^ state.wW;
        state.wW = state.vL | state.wW;
        state.wX = state.vT ^ state.xB;
        state.vb = state.xr | state.wX;
        state.vb = state.wP ^ state.vb;
        state.xx = state.we & ~state.vb;
        state.xj = state.wX ^ state.xj;
        state.xj = state.we | state.xj;
        state.xg = state.vT & state.xB;
        state.wu = state.xg ^ state.wu;
        state.wu = state.vL | state.wu;
        state.wQ = state.xg & ~state.xr;
        state.wQ = state.wP ^ state.wQ;
        state.wQ = state.vL | state.wQ;
        state.wo = state.xr | state.xg;
        state.wo = state.xg ^ state.wo;
        state.yg = state.wo ^ state.yg;
        state.yg = state.vL | state.yg;
        state.wo = state.xg & state.we;
        state.wb = state.xr | state.xg;
        state.wb = state.wX ^ state.wb;
        state.wo = state.wb ^ state.wo;
        state.wU = state.wo ^ state.wU;
        state.wo = state.xB & ~state.xg;
        state.wb = state.xr | state.wo;
        state.wb = state.we & ~state.wb;
        state.xQ = state.xr | state.wo;
        state.xQ = state.wP ^ state.xQ;
        state.wb = state.xQ ^ state.wb;
        state.wQ = state.wb ^ state.wQ;
        state.wQ = state.wQ & ~state.xd;
        state.wt = state.wo ^ state.wt;
        state.xZ = state.wt ^ state.xZ;
        state.wu = state.xZ ^ state.wu;
        state.yf = state.wu ^ state.yf;
        // vy is updated from yf. The following lines combine vy with wj, xA, yD, yv, vq, vi and
        // vO, and the results are folded into vH, vZ and rq.
        state.vy = state.yf ^ state.vy;
        state.yf = state.xI ^ state.vy;
        state.wu = state.vq | state.yf;
        state.xZ = state.yf & state.vq;
        state.xZ = state.yf ^ state.xZ;
        state.xZ = state.vi & ~state.xZ;
        state.yf = state.vy & ~state.yD;
        state.yf = state.xA ^ state.yf;
        state.wq = state.yf ^ state.wq;
        state.wq = state.vi & ~state.wq;
        state.wo = state.vy & state.yv;
        state.wo = state.xA ^ state.wo;
        state.wo = state.vq | state.wo;
        state.wb = state.vy & ~state.xA;
        state.wb = state.xw ^ state.wb;
        state.wu = state.wb ^ state.wu;
        state.wu = state.vi & ~state.wu;
        state.wb = state.vy & state.wj;
        state.wo = state.wb ^ state.wo;
        state.wu = state.wo ^ state.wu;
        state.wu = state.vO & state.wu;
        state.wo = state.vy & ~state.yD;
        state.wo = state.xw ^ state.wo;
        state.yx = state.wo ^ state.yx;
        state.wq = state.yx ^ state.wq;
        state.wq = state.vO & state.wq;
        state.yx = state.vy & state.wj;
        state.yx = state.vG ^ state.yx;
        state.xJ = state.yx ^ state.xJ;
        state.xJ = state.vi & state.xJ;
        state.yx = state.vy & ~state.xA;
        state.yx = state.xI ^ state.yx;
        state.xJ = state.yx ^ state.xJ;
        state.xJ = state.vO & ~state.xJ;
        state.yv = state.vy & ~state.yv;
        state.yv = state.yD ^ state.yv;
        state.wg = state.yv ^ state.wg;
        state.yv = state.vy & state.xA;
        state.yv = state.yy ^ state.yv;
        state.yB = state.yv ^ state.yB;
        state.yB = state.vi & state.yB;
        state.wF = state.yv ^ state.wF;
        state.wD = state.wF ^ state.wD;
        state.xJ = state.wD ^ state.xJ;
        // The xJ result is XORed with xr while xr still holds its value from before the call. xr
        // is reassigned only later, in the vT and xk block.
        state.xJ = state.xJ ^ state.xr;
        state.wD = state.vy & state.wj;
        state.wD = state.wj ^ state.wD;
        state.wD = state.wD & state.vq;
        state.wD = state.vi & ~state.wD;
        state.wD = state.wg ^ state.wD;
        state.wg = state.vy & ~state.xA;
        state.wg = state.xA ^ state.wg;
        state.yA = state.wg ^ state.yA;
        state.yA = state.vi & state.yA;
        state.yA = state.vO & ~state.yA;
        state.yA = state.wD ^ state.yA;
        // vH is updated. vH & ~yc is then stored three times, in yA, wD and wg, because each copy
        // is later changed by a different chain.
        state.vH = state.yA ^ state.vH;
        state.yA = state.vH & ~state.yc;
        state.wD = state.vH & ~state.yc;
        state.wg = state.vH & ~state.yc;
        // xA = vH ^ (yc | vH), which equals yc & ~vH. For example, yc=1 and vH=0 gives 1^1=0…
        // wait, 0^1=1, while yc=1 and vH=1 gives 1^1=0.
        state.xA = state.yc | state.vH;
        state.xA = state.vH ^ state.xA;
        state.wF = state.yc | state.vH;
        state.yv = state.vy & ~state.wj;
        state.yv = state.xI ^ state.yv;
        state.xI = state.yv ^ state.vq;
        state.yB = state.xI ^ state.yB;
        state.wq = state.yB ^ state.wq;
        // vZ is updated. vZ and vf are then expanded into OR, AND, XOR and both one-sided
        // differences, which the vB block at the end uses.
        state.vZ = state.wq ^ state.vZ;
        state.wq = state.vf | state.vZ;
        state.yB = state.vZ & state.vf;
        state.xI = state.vZ ^ state.vf;
        state.yy = state.vf & ~state.vZ;
        state.yD = state.vf & ~state.yy;
        state.yx = state.vZ & ~state.vf;
        state.wo = state.vf | state.yx;
        state.yv = state.vq | state.yv;
        state.yv = state.yf ^ state.yv;
        state.xZ = state.yv ^ state.xZ;
        state.wu = state.xZ ^ state.wu;
        // rq is folded with the wu chain. All earlier uses of rq as a mask in the vN block read
        // its value from before this update.
        state.rq = state.wu ^ state.rq;
        state.wt = state.we | state.wt;
        state.wt = state.vb ^ state.wt;
        state.wt = state.wt & ~state.vL;
        state.xg = state.we | state.xg;
        state.yg = state.xg ^ state.yg;
        state.yg = state.xd | state.yg;
        state.yg = state.wU ^ state.yg;
        // xm is updated from the yg chain. It then combines with xD, vm, ye, vQ, xy and xh to
        // produce vR, xa, vL, vN, wy, vz and the inputs for vp.
        state.xm = state.yg ^ state.xm;
        state.yg = state.xm & ~state.xD;
        state.wU = state.yg & ~state.vm;
        state.wU = state.xm ^ state.wU;
        state.xg = state.ye | state.wU;
        state.xg = state.xm ^ state.xg;
        state.xg = state.vQ | state.xg;
        state.we = state.yg & ~state.ye;
        state.vb = state.yg & ~state.ye;
        state.yb = state.xm & ~state.yb;
        state.yb = state.vc ^ state.yb;
        state.vc = state.xy & state.yb;
        state.wu = state.xm | state.wp;
        state.wu = state.wu & ~state.xy;
        state.wu = state.yb ^ state.wu;
        state.yb = state.xD & ~state.xm;
        state.xZ = state.yb & ~state.vm;
        state.yv = state.xZ & ~state.ye;
        state.xZ = state.ye | state.xZ;
        state.xz = state.xm | state.xz;
        state.xz = state.wm ^ state.xz;
        state.vc = state.xz ^ state.vc;
        state.xz = state.xD | state.xm;
        state.yf = state.vm | state.xz;
        state.xw = state.ye | state.xz;
        state.xw = state.xz ^ state.xw;
        state.wb = state.xz & ~state.vm;
        state.wb = state.xD ^ state.wb;
        // vb is overwritten with a fresh value here; its previous value was last read when it was
        // XORed into wt. The new vb is ORed with vQ and later merged into wv.
        state.vb = state.wb ^ state.vb;
        state.vb = state.vQ | state.vb;
        state.wb = state.xz & ~state.vm;
        state.xQ = state.xz & ~state.vm;
        state.wP = state.xz & ~state.xm;
        state.yj = state.vm | state.wP;
        state.yj = state.yg ^ state.yj;
        state.vs = state.xz & ~state.vm;
        state.vs = state.ye | state.vs;
        state.yl = state.xm & state.yl;
        state.yl = state.xy & ~state.yl;
        state.wf = state.xD & state.xm;
        state.yC = state.wf & ~state.vm;
        state.yC = state.xm ^ state.yC;
        state.vX = state.ye | state.yC;
        state.yC = state.yC & state.ye;
        state.yC = state.xm ^ state.yC;
        state.yC = state.vQ | state.yC;
        state.wR = state.xm & ~state.wf;
        state.xG = state.vm | state.wR;
        state.xG = state.xz ^ state.xG;
        state.xZ = state.xG ^ state.xZ;
        state.xg = state.xZ ^ state.xg;
        state.xQ = state.wR ^ state.xQ;
        state.wv = state.xQ ^ state.wv;
        state.wv = state.wv & ~state.vQ;
        state.wv = state.xw ^ state.wv;
        state.wv = state.xh & ~state.wv;
        state.yv = state.wf ^ state.yv;
        state.xw = state.wf & ~state.vm;
        state.xw = state.yb ^ state.xw;
        state.yb = state.vm | state.xm;
        state.yb = state.xz ^ state.yb;
        state.yb = state.ye & ~state.yb;
        state.yb = state.xm ^ state.yb;
        state.yb = state.yb & ~state.vQ;
        state.vh = state.vh & ~state.xm;
        state.ww = state.xm & state.ww;
        state.ww = state.wT ^ state.ww;
        state.ww = state.xy & state.ww;
        state.ww = state.yt ^ state.ww;
        state.ww = state.ye | state.ww;
        state.ww = state.vc ^ state.ww;
        // vR is updated a second time, using ww. The vR-masked terms below, and those in the final
        // vB block, see this new value, not the one used in the vR block near the top.
        state.vR = state.ww ^ state.vR;
        state.ww = state.vR & ~state.yD;
        state.ww = state.vZ ^ state.ww;
        state.ww = state.xt | state.ww;
        state.vc = state.vR & ~state.yx;
        state.yt = state.xD ^ state.xm;
        state.wT = state.yt & ~state.vm;
        state.wT = state.wf ^ state.wT;
        state.vX = state.wT ^ state.vX;
        state.yC = state.vX ^ state.yC;
        state.yf = state.yt ^ state.yf;
        state.vs = state.yf ^ state.vs;
        state.vb = state.vs ^ state.vb;
        state.wv = state.vb ^ state.wv;
        // vp is updated from wv. It then selects between yE, vx, xK, vC, yz, ve, wA and wZ,
        // forming masks such as vp & yE and vp & ~yE.
        state.vp = state.wv ^ state.vp;
        // wv = yE ^ (vp & yE), which equals yE & ~vp. For example, yE=1 and vp=1 gives 0, while
        // yE=1 and vp=0 gives 1.
        state.wv = state.vp & state.yE;
        state.wv = state.yE ^ state.wv;
        state.vb = state.wA ^ state.vp;
        state.vs = state.vp & state.yE;
        state.vs = state.vx ^ state.vs;
        state.yf = state.vp & state.xK;
        state.vX = state.vp & ~state.yE;
        state.vX = state.yE ^ state.vX;
        state.wT = state.vp & state.vx;
        state.wT = state.xK ^ state.wT;
        state.wf = state.vp & state.yz;
        state.wf = state.ve ^ state.wf;
        state.ve = state.vp & state.ve;
        state.ve = state.wZ ^ state.ve;
        state.xz = state.vp & ~state.vC;
        state.xz = state.xK ^ state.xz;
        state.xQ = state.vp & ~state.yE;
        state.xQ = state.vx ^ state.xQ;
        state.wR = state.vp & ~state.yE;
        state.wR = state.yz ^ state.wR;
        state.xZ = state.vp & state.vC;
        state.xZ = state.vC ^ state.xZ;
        state.xG = state.vp & ~state.wA;
        state.xG = state.wZ ^ state.xG;
        state.wZ = state.vp & state.yE;
        state.wZ = state.yz ^ state.wZ;
        state.yz = state.yt & ~state.vm;
        state.yz = state.yg ^ state.yz;
        state.we = state.yz ^ state.we;
        state.we = state.we & ~state.vQ;
        state.we = state.xh & ~state.we;
        state.yz = state.ye | state.yt;
        state.yz = state.wU ^ state.yz;
        state.yz = state.yz & ~state.vQ;
        state.yz = state.yv ^ state.yz;
        state.yz = state.xh & state.yz;
        state.yz = state.xg ^ state.yz;
        state.xa = state.yz ^ state.xa;
        state.wb = state.yt ^ state.wb;
        state.wb = state.ye | state.wb;
        state.wb = state.yj ^ state.wb;
        state.yb = state.wb ^ state.yb;
        state.we = state.yb ^ state.we;
        // vL is folded with we, and we itself now combines the yz, yb and wb paths. vL was read
        // earlier as a mask in the vT block with its old value.
        state.vL = state.we ^ state.vL;
        state.yp = state.yp & ~state.xm;
        state.wO = state.xm & state.wO;
        state.wO = state.xy & state.wO;
        state.xo = state.xm & ~state.xo;
        state.xo = state.yu ^ state.xo;
        state.xo = state.xy & state.xo;
        state.xo = state.vh ^ state.xo;
        state.xo = state.ye | state.xo;
        state.yq = state.xm & state.yq;
        state.yq = state.wS ^ state.yq;
        state.yq = state.xy & state.yq;
        state.yq = state.yp ^ state.yq;
        state.yq = state.ye | state.yq;
        state.yq = state.wu ^ state.yq;
        // vN is updated again, from yq. All its earlier reads in the vN block used the value
        // computed from xx before this point.
        state.vN = state.yq ^ state.vN;
        state.yq = state.ye | state.xm;
        state.yq = state.xw ^ state.yq;
        state.yq = state.vQ | state.yq;
        state.yr = state.xm & ~state.yr;
        state.yr = state.wi ^ state.yr;
        state.wi = state.vm | state.xm;
        state.wi = state.ye | state.wi;
        state.wi = state.wP ^ state.wi;
        state.yq = state.wi ^ state.yq;
        state.yq = state.xh & ~state.yq;
        state.yq = state.yC ^ state.yq;
        // wy is updated. wy, vH and yc are then combined, and the results are finished against vz
        // and wI once vz is known.
        state.wy = state.yq ^ state.wy;
        state.yq = state.vH | state.wy;
        // yc | yq is computed twice. yC keeps one copy, while yq is XORed with wy and masked with
        // ~vz further on.
        state.yC = state.yc | state.yq;
        state.yq = state.yc | state.yq;
        state.yq = state.wy ^ state.yq;
        state.wi = state.wy ^ state.vH;
        state.wP = state.yc | state.wi;
        state.xw = state.wi & ~state.yc;
        state.wu = state.wi ^ state.yc;
        state.yp = state.vH & ~state.wy;
        state.wS = state.vH & ~state.yp;
        state.wS = state.yc | state.wS;
        state.wS = state.yp ^ state.wS;
        state.yA = state.yp ^ state.yA;
        state.xw = state.yp ^ state.xw;
        state.vh = state.wy & state.vH;
        state.vh = state.vh ^ state.yc;
        state.yu = state.wy & ~state.vH;
        state.we = state.vH | state.yu;
        state.wP = state.we ^ state.wP;
        state.we = state.we & ~state.yc;
        state.we = state.wy ^ state.we;
        state.yb = state.yc | state.yu;
        state.yb = state.wi ^ state.yb;
        state.wi = state.yu & ~state.yc;
        state.wg = state.yu ^ state.wg;
        state.yo = state.xm & ~state.yo;
        state.yo = state.xX ^ state.yo;
        state.yo = state.xy & ~state.yo;
        state.yo = state.yr ^ state.yo;
        state.xo = state.yo ^ state.xo;
        // vz is updated from xo. Each following step masks a prepared wy/vH/yc term with vz, then
        // merges it with wI, and the results become xo, xA, wF, yp, yq, vh and wg.
        state.vz = state.xo ^ state.vz;
        state.yq = state.yq & ~state.vz;
        state.yq = state.wu ^ state.yq;
        state.xo = state.xA & state.vz;
        state.xo = state.wF ^ state.xo;
        state.xo = state.wI & ~state.xo;
        state.we = state.vz | state.we;
        state.wD = state.vz & ~state.wD;
        state.wD = state.wP ^ state.wD;
        state.xA = state.xA & state.vz;
        state.xA = state.yC ^ state.xA;
        state.xo = state.xA ^ state.xo;
        state.xA = state.yp & ~state.vz;
        state.xA = state.yp ^ state.xA;
        state.xA = state.wI & ~state.xA;
        state.xA = state.wD ^ state.xA;
        state.yb = state.vz & ~state.yb;
        state.yb = state.wu ^ state.yb;
        state.wF = state.vz & ~state.wF;
        state.wF = state.xw ^ state.wF;
        state.wF = state.wI & ~state.wF;
        state.wF = state.we ^ state.wF;
        state.yp = state.vz & ~state.yp;
        state.yp = state.wy ^ state.yp;
        state.yp = state.wI & ~state.yp;
        state.yp = state.yq ^ state.yp;
        state.wS = state.wS ^ state.vz;
        state.yq = state.vz & ~state.vh;
        state.yq = state.wy ^ state.yq;
        state.yq = state.yq & state.wI;
        state.yq = state.wS ^ state.yq;
        state.vh = state.vz | state.vh;
        state.vh = state.wu ^ state.vh;
        state.vh = state.wI & ~state.vh;
        state.wu = state.vH | state.vz;
        state.wg = state.wg & state.vz;
        state.wg = state.yA ^ state.wg;
        state.wg = state.wI & ~state.wg;
        state.wg = state.yb ^ state.wg;
        state.yb = state.vz & ~state.vH;
        state.wi = state.wi & state.vz;
        state.wi = state.vH ^ state.wi;
        state.vh = state.wi ^ state.vh;
        state.wi = state.vz & ~state.vH;
        state.ys = state.xm & state.ys;
        state.ys = state.xF ^ state.ys;
        state.wO = state.ys ^ state.wO;
        state.wO = state.wO & ~state.ye;
        state.wm = state.xm & ~state.wm;
        state.wm = state.yk ^ state.wm;
        state.yl = state.wm ^ state.yl;
        state.wO = state.yl ^ state.wO;
        // wO is XORed with vT while vT still holds its value from the vT block. vT is reassigned
        // only later, from xD & wV.
        state.wO = state.wO ^ state.vT;
        state.xr = state.vT & ~state.xr;
        state.xr = state.wX ^ state.xr;
        state.xj = state.xr ^ state.xj;
        state.wt = state.xj ^ state.wt;
        state.wQ = state.wt ^ state.wQ;
        // xk is updated. xk, vk, xD, wl, wL and xh then form the chains that update vF, vP, vn and
        // vB.
        state.xk = state.wQ ^ state.xk;
        state.wQ = state.vk & ~state.xk;
        state.wt = state.xD & state.wQ;
        state.xj = state.xk & state.vk;
        state.wX = state.xD & state.xj;
        state.wX = state.wQ ^ state.wX;
        state.wX = state.wl | state.wX;
        state.wQ = state.vk | state.xk;
        state.wQ = state.xD & ~state.wQ;
        state.wQ = state.wQ & state.wl;
        state.wQ = state.wV ^ state.wQ;
        state.wV = state.xk & ~state.vk;
        state.vT = state.xD & state.wV;
        state.vT = state.wV ^ state.vT;
        state.vT = state.vT & state.wl;
        state.wt = state.wV ^ state.wt;
        state.yl = state.wl | state.wt;
        state.wt = state.wt & state.wl;
        state.wV = state.vk | state.wV;
        state.wm = state.xD & state.wV;
        state.wm = state.xj ^ state.wm;
        state.wt = state.wm ^ state.wt;
        state.wV = state.wV ^ state.xD;
        state.wV = state.wl & state.wV;
        state.wV = state.xL ^ state.wV;
        state.wV = state.wL & ~state.wV;
        state.xL = state.xk & ~state.wl;
        state.xL = state.xR ^ state.xL;
        state.xL = state.wL & ~state.xL;
        state.xL = state.wt ^ state.xL;
        state.xL = state.xL & ~state.xh;
        // wt = xk ^ vk is computed here. wQ, xR, wm, yl and xj each take a different mask of it
        // with xD and wl before being merged.
        state.wt = state.xk ^ state.vk;
        state.xN = state.wt ^ state.xN;
        state.xN = state.wL & state.xN;
        state.xN = state.wQ ^ state.xN;
        state.wQ = state.xD & ~state.wt;
        state.wQ = state.vk ^ state.wQ;
        state.xR = state.wl | state.wQ;
        state.wQ = state.wl | state.wQ;
        state.wm = state.xD & ~state.wt;
        state.wm = state.xk ^ state.wm;
        state.wQ = state.wm ^ state.wQ;
        state.wQ = state.wL & ~state.wQ;
        state.wQ = state.yl ^ state.wQ;
        state.wQ = state.wQ & ~state.xh;
        state.yl = state.xD & ~state.wt;
        state.yl = state.wl | state.yl;
        state.xj = state.xD & ~state.xk;
        state.xj = state.wt ^ state.xj;
        state.xj = state.xj ^ state.wl;
        state.xH = state.xk ^ state.xH;
        state.wX = state.xH ^ state.wX;
        state.vu = state.wX ^ state.vu;
        state.wQ = state.vu ^ state.wQ;
        // vF is updated. vs then loses the bits set in the new vF; the earlier vN & vF terms used
        // the old vF.
        state.vF = state.wQ ^ state.vF;
        state.vs = state.vs & ~state.vF;
        state.wQ = state.wL & state.xH;
        state.wQ = state.xj ^ state.wQ;
        state.xL = state.wQ ^ state.xL;
        // vP is updated. vP, vz and vH are then expanded into their combinations, which overwrite
        // many names used earlier as temporaries.
        state.vP = state.xL ^ state.vP;
        state.xL = state.vP ^ state.vz;
        state.wQ = state.vH | state.vP;
        state.wQ = state.xL ^ state.wQ;
        state.xj = state.vP & ~state.vz;
        state.vu = state.xj & ~state.vH;
        state.wX = state.xj & ~state.vH;
        state.yk = state.vz | state.xj;
        state.ys = state.yk & ~state.vH;
        state.xF = state.yk & ~state.vH;
        state.xF = state.vz ^ state.xF;
        state.wi = state.xj ^ state.wi;
        state.yA = state.xj & ~state.vH;
        state.yA = state.vz ^ state.yA;
        state.wS = state.vP | state.vz;
        state.wu = state.wS ^ state.wu;
        state.wS = state.vP & ~state.vH;
        state.we = state.vz & ~state.vP;
        state.wX = state.we ^ state.wX;
        state.xw = state.vz & ~state.we;
        state.ys = state.xw ^ state.ys;
        state.wD = state.vH | state.xw;
        state.wD = state.we ^ state.wD;
        state.yC = state.we & ~state.vH;
        state.yC = state.yk ^ state.yC;
        state.yk = state.we ^ state.vH;
        state.wP = state.vP & ~state.vH;
        state.wP = state.vP ^ state.wP;
        state.yo = state.vP & state.vz;
        state.yo = state.yo & ~state.vH;
        state.yo = state.xw ^ state.yo;
        state.xR = state.xH ^ state.xR;
        state.xR = state.wL & state.xR;
        state.yl = state.xH ^ state.yl;
        state.xR = state.yl ^ state.xR;
        state.xR = state.xR | state.xh;
        state.xR = state.xN ^ state.xR;
        // vn receives the xR chain. xR is then immediately reused for xD & xk ^ wt.
        state.vn = state.xR ^ state.vn;
        state.xR = state.xD & state.xk;
        state.xR = state.wt ^ state.xR;
        state.wt = state.wl & state.xR;
        state.wt = state.xH ^ state.wt;
        state.wV = state.wt ^ state.wV;
        state.xR = state.wl & ~state.xR;
        state.xR = state.wm ^ state.xR;
        state.xR = state.wL & state.xR;
        state.xR = state.vT ^ state.xR;
        state.xR = state.xh | state.xR;
        state.xR = state.wV ^ state.xR;
        // vB is updated. It then combines with vf, vZ, yx, yy, xI, vR and xt for the final values,
        // and the earlier vB masks in the vR block saw the previous vB.
        state.vB = state.xR ^ state.vB;
        state.xR = state.vB & state.vf;
        state.xR = state.vf ^ state.xR;
        state.xR = state.vR & ~state.xR;
        state.wV = state.vB & state.yx;
        state.wV = state.vf ^ state.wV;
        // vT and wV both receive vR & ~wV, computed from the wV value set just above. The second
        // line overwrites wV in place, so vT keeps the copy.
        state.vT = state.vR & ~state.wV;
        state.wV = state.vR & ~state.wV;
        state.wm = state.vf ^ state.vB;
        state.wm = state.vR & ~state.wm;
        state.wt = state.vB & state.xI;
        state.wt = state.xI ^ state.wt;
        state.xH = state.vR & ~state.vB;
        state.xN = state.vB & state.vf;
        state.xN = state.yD ^ state.xN;
        state.xN = state.vR & ~state.xN;
        state.yl = state.vB & ~state.yx;
        state.yl = state.yy ^ state.yl;
        state.xH = state.yl ^ state.xH;
        state.xR = state.yl ^ state.xR;
        state.xR = state.xR & ~state.xt;
        state.yl = state.vB & ~state.vf;
        state.yl = state.yy ^ state.yl;
        state.yl = state.vR & state.yl;
        state.xw = state.vB & state.yy;
        state.xw = state.yy ^ state.xw;
        state.yr = state.vB & ~state.yy;
        state.yr = state.vZ ^ state.yr;
        state.wm = state.yr ^ state.wm;
        state.wm = state.wm & ~state.xt;
        state.wq = state.vB & ~state.wq;
        state.wq = state.wq & ~state.vR;
        state.wq = state.xt | state.wq;
        state.wq = state.xH ^ state.wq;
        state.xH = state.vB & state.vZ;
        state.xH = state.yD ^ state.xH;
        state.xH = state.vR & ~state.xH;
        state.yr = state.vB & state.vf;
        state.yr = state.vR & ~state.yr;
        state.yr = state.wt ^ state.yr;
        state.yr = state.yr & ~state.xt;
        state.yu = state.vB & ~state.yy;
        state.yu = state.vf ^ state.yu;
        // vc, set to vR & ~yx after vR's second update, is folded with yu. ww then takes vc by XOR
        // into its value from the xt OR step, and that is the last assignment of the step.
        state.vc = state.yu ^ state.vc;
        state.ww = state.vc ^ state.ww;
    }
}
