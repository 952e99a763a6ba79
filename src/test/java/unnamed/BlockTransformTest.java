/*
 * Pins the CipherState that each block transform leaves, starting from a fixed seed, to a stored
 * digest, and checks that flipping bit 13 of every input word changes no other bit of any output
 * word. The helpers reach CipherState's instance fields by reflection, sorted by name, so seeding
 * and digesting walk the words in the same order. setLong and getLong require every such field to
 * accept a long. TRANSFORMS and DIGESTS are paired by index, so both must keep the same order and
 * length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SplittableRandom;
import java.util.function.Function;

import org.junit.Test;

public class BlockTransformTest {

    private static final List<Function<CipherState, BlockTransform>> TRANSFORMS = List.of(
            BitsliceBlockTransform::new, BitsliceCipherAdapter::new, BitslicedPermutation::new,
            BitslicedPermutation2::new, BitslicedSubstitution::new, PermutationRound::new, StateMixer::new);

    /**
     * Digests of the state each transform leaves, recorded from the first commit's code; the
     * adapter's after its wT took the new vF.
     */
    private static final long[] DIGESTS = {-8011534425642532682L, 6367258208770670135L,
            -3993364564136365898L, -1659094893239111229L, 8030358314305671307L, 7771160464103004754L,
            8166007622514030425L};

    /**
     * getDeclaredFields returns fields in no particular order, so sorting by name gives seeded and
     * digest one fixed order to share.
     */
    private static List<Field> words() {
        List<Field> fields = new ArrayList<>();
        for (Field f : CipherState.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                fields.add(f);
            }
        }
        fields.sort(Comparator.comparing(Field::getName));
        return fields;
    }

    /**
     * Seed 42 repeats the same words on every run, and XOR with flip toggles the same bits in each
     * word, so seeded(0) and seeded(bit) differ only in those bits.
     */
    private static CipherState seeded(long flip) throws IllegalAccessException {
        CipherState state = new CipherState();
        SplittableRandom random = new SplittableRandom(42);
        for (Field f : words()) {
            f.setLong(state, random.nextLong() ^ flip);
        }
        return state;
    }

    /**
     * Folds the words in name order as h = h * 31 + w, letting long overflow wrap; e.g. two words
     * 1 and 2 give (17 * 31 + 1) * 31 + 2 = 16370.
     */
    private static long digest(CipherState state) throws IllegalAccessException {
        long digest = 17;
        for (Field f : words()) {
            digest = digest * 31 + f.getLong(state);
        }
        return digest;
    }

    @Test
    public void eachTransformLeavesTheRecordedStateWithIndependentLanes() throws Exception {
        long bit = 1L << 13;
        for (int i = 0; i < TRANSFORMS.size(); i++) {
            CipherState state = seeded(0);
            TRANSFORMS.get(i).apply(state).transform(new byte[0], new byte[0]);
            assertEquals("transform " + i, DIGESTS[i], digest(state));

            CipherState flipped = seeded(bit);
            TRANSFORMS.get(i).apply(flipped).transform(null, null);
            for (Field f : words()) {
                assertEquals("transform " + i + " word " + f.getName(), f.getLong(state) & ~bit,
                        f.getLong(flipped) & ~bit);
            }
        }
    }

    @Test
    public void theAdapterDerivesWTFromTheNewWiAndVF() throws Exception {
        CipherState state = seeded(0);
        new BitsliceCipherAdapter(state).transform(null, null);
        // wT must equal wi with every bit that is set in vF cleared, both read after transform has
        // updated them.
        assertEquals(state.wi & ~state.vF, state.wT);
    }
}
