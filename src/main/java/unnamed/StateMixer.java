/*
 * Runs one fixed round of bitwise logic over the slice fields of a CipherState and updates them in
 * place. The constructor keeps the state reference, and every transform call then performs the
 * same straight-line list of AND, OR, XOR and AND-NOT assignments on that state's fields. Many
 * fields act first as round inputs and later as scratch registers, so statement order is the data
 * flow: a field must be read for its old value before a later statement overwrites it. There are
 * no shifts, carries or arithmetic, so bit i of every result depends only on bit i of the
 * operands, and each bit position runs as an independent lane.
 */
package unnamed;

/**
 * Satisfies BlockTransform by changing the shared state instead of producing bytes, so a caller
 * sees this round's effect only by reading the CipherState it passed in.
 */
final class StateMixer implements BlockTransform {
	
	/**
	 * The CipherState this mixer works on. Every read and write in transform goes through this
	 * reference, so the changes are visible to any other code holding the same object, and each
	 * call starts from whatever the previous call left.
	 */
	private final CipherState state;
	
	/**
	 * Stores the reference as given, with no null check. A null state is accepted here and only
	 * fails with a NullPointerException at the first field access in transform.
	 */
	StateMixer( CipherState state ) {
		this.state = state;
	}

	// One fixed boolean round over the bit-sliced state; the buffers are not touched here.
	@Override
	public final void transform( byte[] input, byte[] output ) {
			
	// slice133 is scratch at this point: slice6 with every bit that is set in slice20 cleared. For
	// example, slice6 bit 1 with slice20 bit 0 gives 1, while slice20 bit 1 gives 0 whatever
	// slice6 is.
	state.slice133 = state.slice6 & ~state.slice20;
	// Folds the scratch value into slice114 using slice114's value from before this call. slice114
	// is reassigned much later from slice71, so this read has to come first.
	state.slice114 = state.slice133 ^ state.slice114;
	// The slice133 slot is free again once the line above has consumed it, so it is reused for a
	// new OR-then-XOR value.
	state.slice133 = state.slice74 | state.slice20;
	state.slice133 = state.slice71 ^ state.slice133;
	// slice58 holds slice20 XOR slice6. It feeds slice107 and slice96 here and is read again,
	// unchanged, when it is later ORed with the updated slice13.
	state.slice58 = state.slice20 ^ state.slice6;
	state.slice107 = state.slice58 ^ state.slice74;
	state.slice96 = state.slice58 & ~state.slice74;
	// slice105 is slice20 AND slice6 and is the shared term of the following statements. For
	// example, bits 1 and 1 give 1, and a 0 in either gives 0.
	state.slice105 = state.slice20 & state.slice6;
	state.slice106 = state.slice105 & ~state.slice74;
	// Together with the line above this leaves slice105 AND slice74. Where slice74 is 1 the
	// cleared term is 0 and slice105 passes through. Where slice74 is 0 the term equals slice105
	// and the XOR cancels to 0.
	state.slice106 = state.slice105 ^ state.slice106;
	state.slice148 = state.slice74 | state.slice105;
	state.slice148 = state.slice71 ^ state.slice148;
	// Recomputes slice74 OR slice105 because slice148, which held that same value, was XORed with
	// slice71 on the line above.
	state.slice127 = state.slice74 | state.slice105;
	// slice6 AND NOT (slice20 AND slice6) reduces to slice6 AND NOT slice20. slice72 keeps this
	// until it is ORed into slice86 and later XORed into slice66.
	state.slice72 = state.slice6 & ~state.slice105;
	state.slice86 = state.slice74 | state.slice72;
	state.slice86 = state.slice71 ^ state.slice86;
	// The same AND-NOT term is built here and again two statements below. Each copy is XORed in
	// place with a different slice (slice20, then slice6), so a single shared field would lose the
	// first result.
	state.slice153 = state.slice105 & ~state.slice74;
	state.slice153 = state.slice20 ^ state.slice153;
	state.slice144 = state.slice105 & ~state.slice74;
	state.slice144 = state.slice6 ^ state.slice144;
	// A separate chain masked by slice10 starts here. Its result is folded into slice32 a few
	// statements below, and this uses slice10 before slice10 itself is updated further down.
	state.slice53 = state.slice53 & ~state.slice10;
	state.slice53 = state.slice67 ^ state.slice53;
	state.slice91 = state.slice10 | state.slice91;
	state.slice91 = state.slice68 ^ state.slice91;
	state.slice91 = state.slice24 & ~state.slice91;
	state.slice91 = state.slice53 ^ state.slice91;
	// First in-place accumulation of this round: slice32 becomes its old value XOR the chain
	// result. That frees the slice91 slot for the next statement.
	state.slice32 = state.slice91 ^ state.slice32;
	state.slice91 = state.slice3 & state.slice10;
	state.slice91 = state.slice27 ^ state.slice91;
	// An XOR cascade in which each slice absorbs the one before it. slice2 ends up XORed with the
	// new slice55, which already holds slice92, slice99 and the slice91 chain.
	state.slice99 = state.slice91 ^ state.slice99;
	state.slice92 = state.slice99 ^ state.slice92;
	state.slice55 = state.slice92 ^ state.slice55;
	state.slice2 = state.slice55 ^ state.slice2;
	// slice55, slice92 and slice99 are now free, and they are rebuilt from the updated slice2 and
	// slice41.
	state.slice55 = state.slice41 & ~state.slice2;
	state.slice92 = state.slice2 | state.slice41;
	state.slice99 = state.slice2 | state.slice41;
	// (slice2 OR slice41) XOR slice41 reduces to slice2 AND NOT slice41. For example, bits 1 and 1
	// give 1 XOR 1 = 0, and bits 1 and 0 give 1 XOR 0 = 1.
	state.slice99 = state.slice41 ^ state.slice99;
	state.slice99 = state.slice9 & ~state.slice99;
	// After the previous AND-NOT, a bit survives only if it is set in slice9, clear in that
	// reduced term and clear in slice34.
	state.slice99 = state.slice99 & ~state.slice34;
	state.slice122 = state.slice2 | state.slice122;
	// A second slice10-masked chain. It is folded into slice76 three statements below, and the new
	// slice76 is the basis of the long block that follows.
	state.slice132 = state.slice132 & ~state.slice10;
	state.slice132 = state.slice120 ^ state.slice132;
	state.slice98 = state.slice132 ^ state.slice98;
	state.slice76 = state.slice98 ^ state.slice76;
	// slice98 has just been absorbed into slice76, so its slot is reused for slice76 AND slice17.
	state.slice98 = state.slice76 & state.slice17;
	state.slice113 = state.slice98 ^ state.slice113;
	state.slice113 = state.slice113 | state.slice28;
	state.slice113 = state.slice76 ^ state.slice113;
	state.slice132 = state.slice9 & state.slice98;
	// slice98 XOR (slice9 AND slice98) reduces to slice98 AND NOT slice9. Where slice9 is 1 the
	// two operands are equal and cancel, and where it is 0 slice98 passes through.
	state.slice132 = state.slice98 ^ state.slice132;
	state.slice70 = state.slice132 ^ state.slice70;
	state.slice70 = state.slice2 | state.slice70;
	state.slice132 = state.slice17 & ~state.slice98;
	// slice120 and slice91 receive the same value. slice91 is narrowed by slice28 on the next
	// statement, while slice120 keeps the un-narrowed copy until it is XORed with slice85 later.
	state.slice120 = state.slice9 & ~state.slice132;
	state.slice91 = state.slice9 & ~state.slice132;
	state.slice91 = state.slice28 & ~state.slice91;
	state.slice53 = state.slice132 ^ state.slice9;
	state.slice68 = state.slice17 & ~state.slice76;
	state.slice68 = state.slice9 & state.slice68;
	state.slice67 = state.slice28 & ~state.slice68;
	// The in-place slice134 value is read only by the OR chain just below, then slice134 is
	// reassigned to slice9 AND slice76.
	state.slice134 = state.slice76 ^ state.slice134;
	state.slice93 = state.slice134 | state.slice28;
	state.slice93 = state.slice2 | state.slice93;
	state.slice93 = state.slice134 ^ state.slice93;
	state.slice93 = state.slice23 | state.slice93;
	state.slice134 = state.slice9 & state.slice76;
	state.slice75 = state.slice134 & ~state.slice28;
	state.slice139 = state.slice76 & ~state.slice17;
	state.slice119 = state.slice139 ^ state.slice119;
	state.slice139 = state.slice28 & state.slice119;
	state.slice139 = state.slice2 | state.slice139;
	// slice104 (slice76 OR slice17) stays fixed for three later uses: updating slice85, updating
	// slice67 and feeding the slice139 chain.
	state.slice104 = state.slice76 | state.slice17;
	state.slice85 = state.slice104 ^ state.slice85;
	state.slice91 = state.slice85 ^ state.slice91;
	state.slice70 = state.slice91 ^ state.slice70;
	state.slice67 = state.slice104 ^ state.slice67;
	state.slice67 = state.slice67 & ~state.slice2;
	state.slice91 = state.slice28 & ~state.slice76;
	// slice85 is rebuilt as slice76 XOR slice17. This can happen only after its accumulated value
	// has reached slice91 through slice91's update above.
	state.slice85 = state.slice76 ^ state.slice17;
	state.slice52 = state.slice9 & state.slice85;
	state.slice52 = state.slice132 ^ state.slice52;
	state.slice52 = state.slice28 & ~state.slice52;
	state.slice52 = state.slice134 ^ state.slice52;
	state.slice52 = state.slice52 & ~state.slice2;
	state.slice52 = state.slice75 ^ state.slice52;
	// slice52 is built through alternating AND, AND-NOT and XOR steps, then ORed with slice23. It
	// is folded into slice121, which later masks several values in the slice3 block, so this
	// update must come first.
	state.slice52 = state.slice23 | state.slice52;
	state.slice52 = state.slice70 ^ state.slice52;
	state.slice121 = state.slice52 ^ state.slice121;
	// slice109 becomes its old value XOR slice85 XOR slice28. This is held until the slice139
	// chain is XORed with it.
	state.slice109 = state.slice85 ^ state.slice109;
	state.slice109 = state.slice109 ^ state.slice28;
	state.slice120 = state.slice85 ^ state.slice120;
	state.slice120 = state.slice120 & ~state.slice28;
	state.slice120 = state.slice53 ^ state.slice120;
	state.slice122 = state.slice120 ^ state.slice122;
	// The slice120 slot is reused three times in this stretch, and each value is consumed before
	// the next assignment: into slice122, then into slice67, then into slice139.
	state.slice120 = state.slice28 & state.slice85;
	state.slice120 = state.slice53 ^ state.slice120;
	state.slice67 = state.slice120 ^ state.slice67;
	state.slice120 = state.slice9 & state.slice85;
	state.slice120 = state.slice98 ^ state.slice120;
	state.slice120 = state.slice120 | state.slice28;
	state.slice120 = state.slice119 ^ state.slice120;
	state.slice139 = state.slice120 ^ state.slice139;
	// Masking by slice23 drops the slice139 bits wherever slice23 is set, before slice122 and then
	// slice25 absorb the result.
	state.slice139 = state.slice139 & ~state.slice23;
	state.slice139 = state.slice122 ^ state.slice139;
	state.slice25 = state.slice139 ^ state.slice25;
	// After slice25 has taken its value, slice139 restarts as slice9 AND NOT slice85 and becomes
	// the core of slice93.
	state.slice139 = state.slice9 & ~state.slice85;
	state.slice139 = state.slice104 ^ state.slice139;
	state.slice139 = state.slice139 | state.slice28;
	state.slice139 = state.slice68 ^ state.slice139;
	state.slice139 = state.slice139 & ~state.slice2;
	state.slice139 = state.slice109 ^ state.slice139;
	state.slice93 = state.slice139 ^ state.slice93;
	// slice93 carries the slice139 chain into slice38. slice38 is not read again in this round, so
	// its new value is part of what the round leaves in the state.
	state.slice38 = state.slice93 ^ state.slice38;
	state.slice110 = state.slice85 ^ state.slice110;
	state.slice91 = state.slice110 ^ state.slice91;
	state.slice91 = state.slice2 | state.slice91;
	state.slice91 = state.slice113 ^ state.slice91;
	state.slice91 = state.slice91 | state.slice23;
	state.slice91 = state.slice67 ^ state.slice91;
	// slice12 is updated here. It later serves as a repeated mask in the block built from slice5,
	// slice19 and slice31.
	state.slice12 = state.slice91 ^ state.slice12;
	state.slice91 = state.slice31 | state.slice12;
	// A new chain producing the updated slice22. On the following statements the new value then
	// selects inputs through the pattern slice22 AND NOT x.
	state.slice78 = state.slice145 | state.slice78;
	state.slice78 = state.slice42 ^ state.slice78;
	state.slice22 = state.slice78 ^ state.slice22;
	state.slice89 = state.slice89 & state.slice22;
	state.slice89 = state.slice138 ^ state.slice89;
	// slice115's old value is read, and the result replaces it right away. So x = sel AND NOT x
	// followed by x = y XOR x yields y XOR (sel AND NOT old x). For example, sel 1, old x 0 and y
	// 1 give 1 XOR 1 = 0.
	state.slice115 = state.slice22 & ~state.slice115;
	state.slice115 = state.slice137 ^ state.slice115;
	state.slice115 = state.slice115 & ~state.slice56;
	state.slice97 = state.slice22 & ~state.slice97;
	state.slice97 = state.slice118 ^ state.slice97;
	state.slice61 = state.slice22 & ~state.slice61;
	state.slice61 = state.slice129 ^ state.slice61;
	state.slice61 = state.slice56 | state.slice61;
	state.slice61 = state.slice89 ^ state.slice61;
	// slice13 is updated from the slice61 chain. From here on slice13 is the central mask applied
	// to the values derived from slice6, slice20 and slice74 at the top.
	state.slice13 = state.slice61 ^ state.slice13;
	state.slice61 = state.slice13 | state.slice71;
	state.slice61 = state.slice146 ^ state.slice61;
	state.slice61 = state.slice32 & ~state.slice61;
	// slice107 was set near the top to slice58 XOR slice74 and only now receives slice13, which
	// had to be updated first.
	state.slice107 = state.slice107 ^ state.slice13;
	state.slice146 = state.slice13 & ~state.slice112;
	state.slice146 = state.slice106 ^ state.slice146;
	state.slice89 = state.slice146 & state.slice32;
	// slice146 XOR (slice146 AND slice32) reduces to slice146 AND NOT slice32, which slice80 then
	// masks in turn.
	state.slice89 = state.slice146 ^ state.slice89;
	state.slice89 = state.slice80 & ~state.slice89;
	state.slice127 = state.slice13 | state.slice127;
	state.slice127 = state.slice96 ^ state.slice127;
	state.slice127 = state.slice32 & state.slice127;
	state.slice148 = state.slice148 & ~state.slice13;
	state.slice148 = state.slice59 ^ state.slice148;
	state.slice148 = state.slice32 & ~state.slice148;
	state.slice133 = state.slice13 & ~state.slice133;
	state.slice133 = state.slice112 ^ state.slice133;
	state.slice148 = state.slice133 ^ state.slice148;
	// slice147 still holds its value from before this call. It is cleared wherever slice13 is set,
	// then XORed with slice74.
	state.slice147 = state.slice147 & ~state.slice13;
	state.slice147 = state.slice74 ^ state.slice147;
	state.slice61 = state.slice147 ^ state.slice61;
	state.slice61 = state.slice80 & state.slice61;
	state.slice106 = state.slice106 & ~state.slice13;
	state.slice106 = state.slice105 ^ state.slice106;
	state.slice106 = state.slice32 & ~state.slice106;
	state.slice106 = state.slice107 ^ state.slice106;
	state.slice61 = state.slice106 ^ state.slice61;
	// slice27 absorbs the slice61 result. The next statements rebuild several freed slots from the
	// new slice27 and slice101, and slice107's previous value was last read two statements
	// earlier.
	state.slice27 = state.slice61 ^ state.slice27;
	state.slice61 = state.slice101 | state.slice27;
	// slice61, slice106 and slice147 all start from the same OR of slice101 and slice27, so each
	// can be developed separately further down without disturbing the others.
	state.slice106 = state.slice101 | state.slice27;
	state.slice107 = state.slice101 & ~state.slice27;
	state.slice147 = state.slice101 | state.slice27;
	state.slice133 = state.slice27 | state.slice101;
	// (slice27 OR slice101) XOR slice101 reduces to slice27 AND NOT slice101. For example, bits 1
	// and 0 give 1, and bits 1 and 1 give 0.
	state.slice133 = state.slice101 ^ state.slice133;
	// slice71's input value has now had its last read. It is reused to carry slice114 combined
	// with slice13 OR slice71.
	state.slice71 = state.slice13 | state.slice71;
	state.slice71 = state.slice114 ^ state.slice71;
	state.slice86 = state.slice13 | state.slice86;
	state.slice86 = state.slice112 ^ state.slice86;
	state.slice127 = state.slice86 ^ state.slice127;
	state.slice86 = state.slice45 & ~state.slice13;
	state.slice112 = state.slice112 & ~state.slice13;
	state.slice112 = state.slice153 ^ state.slice112;
	// slice153 is slice13 OR slice30. After two statements read it, the AND NOT slice30 below
	// reduces it to slice13 AND NOT slice30.
	state.slice153 = state.slice13 | state.slice30;
	// slice114 and slice59 receive the same value, slice45 AND (slice13 OR slice30). Each is then
	// combined with a different term.
	state.slice114 = state.slice45 & state.slice153;
	state.slice59 = state.slice45 & state.slice153;
	state.slice153 = state.slice153 & ~state.slice30;
	state.slice114 = state.slice153 ^ state.slice114;
	state.slice114 = state.slice6 & ~state.slice114;
	state.slice153 = state.slice45 & ~state.slice13;
	state.slice146 = state.slice45 & state.slice13;
	state.slice129 = state.slice30 & ~state.slice13;
	state.slice59 = state.slice129 ^ state.slice59;
	state.slice69 = state.slice59 ^ state.slice69;
	// slice69 takes in slice59 and keeps only the bits where slice54 is set.
	state.slice69 = state.slice54 & state.slice69;
	state.slice129 = state.slice45 & state.slice129;
	state.slice129 = state.slice30 ^ state.slice129;
	state.slice59 = state.slice13 & state.slice30;
	state.slice146 = state.slice59 ^ state.slice146;
	state.slice146 = state.slice6 & ~state.slice146;
	state.slice146 = state.slice129 ^ state.slice146;
	state.slice118 = state.slice45 & state.slice59;
	state.slice118 = state.slice6 & ~state.slice118;
	state.slice118 = state.slice135 ^ state.slice118;
	state.slice69 = state.slice118 ^ state.slice69;
	// Order matters here. slice118 reads slice69 before the next statement replaces slice69 with
	// slice136 AND slice69, and swapping them would feed the narrowed value into slice118.
	state.slice118 = state.slice69 | state.slice136;
	state.slice69 = state.slice136 & state.slice69;
	state.slice135 = state.slice45 & ~state.slice59;
	state.slice135 = state.slice6 & ~state.slice135;
	state.slice137 = state.slice45 & ~state.slice59;
	state.slice137 = state.slice13 ^ state.slice137;
	state.slice64 = state.slice137 ^ state.slice64;
	state.slice64 = state.slice54 & ~state.slice64;
	state.slice153 = state.slice59 ^ state.slice153;
	state.slice137 = state.slice6 & state.slice153;
	state.slice137 = state.slice129 ^ state.slice137;
	state.slice137 = state.slice54 & ~state.slice137;
	state.slice153 = state.slice6 & state.slice153;
	// slice59 is reassigned here from slice30 AND NOT its previous value, which was slice13 AND
	// slice30.
	state.slice59 = state.slice30 & ~state.slice59;
	state.slice86 = state.slice59 ^ state.slice86;
	state.slice153 = state.slice86 ^ state.slice153;
	state.slice153 = state.slice54 & ~state.slice153;
	state.slice153 = state.slice146 ^ state.slice153;
	state.slice59 = state.slice45 & ~state.slice59;
	state.slice59 = state.slice13 ^ state.slice59;
	state.slice114 = state.slice59 ^ state.slice114;
	state.slice64 = state.slice114 ^ state.slice64;
	// slice114 reads slice64 before slice64 is narrowed four statements later. This is the same
	// split as slice118 and slice69 above: one copy is ORed with slice136, the other ANDed.
	state.slice114 = state.slice64 | state.slice136;
	state.slice114 = state.slice153 ^ state.slice114;
	// slice22 still holds the value from the selector chain here. It is overwritten only after its
	// last selector use further down.
	state.slice114 = state.slice114 ^ state.slice22;
	state.slice147 = state.slice114 & ~state.slice147;
	state.slice64 = state.slice136 & state.slice64;
	state.slice64 = state.slice153 ^ state.slice64;
	// slice10 is updated. The slice10-masked chains at the top had to run before this, and the
	// slice3 and slice77 block near the end reads the new value.
	state.slice10 = state.slice64 ^ state.slice10;
	// slice64 is reused for slice133 AND NOT the new slice10. It is read again during the slice3
	// block, where it is XORed with slice22 and masked by slice121.
	state.slice64 = state.slice133 & ~state.slice10;
	state.slice135 = state.slice59 ^ state.slice135;
	state.slice137 = state.slice135 ^ state.slice137;
	state.slice69 = state.slice137 ^ state.slice69;
	state.slice73 = state.slice69 ^ state.slice73;
	state.slice118 = state.slice137 ^ state.slice118;
	state.slice81 = state.slice118 ^ state.slice81;
	state.slice118 = state.slice81 & ~state.slice25;
	// slice25 XOR (slice81 AND NOT slice25) reduces to slice81 OR slice25. Where slice25 is 1 the
	// result is 1 XOR 0, and where it is 0 the result is slice81.
	state.slice118 = state.slice25 ^ state.slice118;
	state.slice137 = state.slice81 & state.slice25;
	state.slice58 = state.slice13 | state.slice58;
	state.slice58 = state.slice144 ^ state.slice58;
	state.slice58 = state.slice32 & ~state.slice58;
	state.slice58 = state.slice112 ^ state.slice58;
	state.slice89 = state.slice58 ^ state.slice89;
	state.slice46 = state.slice89 ^ state.slice46;
	state.slice66 = state.slice13 | state.slice66;
	state.slice66 = state.slice96 ^ state.slice66;
	state.slice66 = state.slice32 & ~state.slice66;
	state.slice66 = state.slice72 ^ state.slice66;
	state.slice66 = state.slice80 & ~state.slice66;
	state.slice66 = state.slice127 ^ state.slice66;
	state.slice29 = state.slice66 ^ state.slice29;
	state.slice66 = state.slice29 & state.slice44;
	// slice44 AND NOT (slice29 AND slice44) reduces to slice44 AND NOT slice29, the same value
	// slice89 receives three statements below.
	state.slice127 = state.slice44 & ~state.slice66;
	state.slice72 = state.slice29 & ~state.slice44;
	state.slice96 = state.slice72 & ~state.slice12;
	state.slice89 = state.slice44 & ~state.slice29;
	state.slice58 = state.slice12 & state.slice89;
	state.slice112 = state.slice29 ^ state.slice44;
	state.slice144 = state.slice44 | state.slice29;
	// (slice44 OR slice29) AND NOT slice44 reduces to slice29 AND NOT slice44, equal to what
	// slice72 got above, since neither input changes in between.
	state.slice69 = state.slice144 & ~state.slice44;
	state.slice105 = state.slice13 | state.slice105;
	state.slice105 = state.slice128 ^ state.slice105;
	state.slice105 = state.slice105 & state.slice32;
	state.slice105 = state.slice71 ^ state.slice105;
	state.slice105 = state.slice105 & state.slice80;
	state.slice105 = state.slice148 ^ state.slice105;
	state.slice40 = state.slice105 ^ state.slice40;
	state.slice123 = state.slice22 & ~state.slice123;
	state.slice123 = state.slice37 ^ state.slice123;
	state.slice123 = state.slice56 | state.slice123;
	state.slice126 = state.slice22 & state.slice126;
	state.slice126 = state.slice125 ^ state.slice126;
	state.slice115 = state.slice126 ^ state.slice115;
	state.slice39 = state.slice115 ^ state.slice39;
	// slice115 is reused for slice39 XOR slice15 once its earlier value has been folded into
	// slice39.
	state.slice115 = state.slice39 ^ state.slice15;
	state.slice126 = state.slice115 & state.slice7;
	state.slice126 = state.slice116 ^ state.slice126;
	state.slice90 = state.slice126 ^ state.slice90;
	state.slice126 = state.slice39 & ~state.slice80;
	state.slice116 = state.slice80 | state.slice126;
	state.slice116 = state.slice116 & ~state.slice15;
	state.slice125 = state.slice126 & ~state.slice15;
	// slice126 XOR (slice126 AND NOT slice15) reduces to slice126 AND slice15, which slice7 then
	// masks.
	state.slice125 = state.slice126 ^ state.slice125;
	state.slice125 = state.slice125 & state.slice7;
	state.slice37 = state.slice126 ^ state.slice15;
	state.slice37 = state.slice7 & state.slice37;
	state.slice126 = state.slice15 | state.slice126;
	state.slice105 = state.slice39 ^ state.slice80;
	state.slice102 = state.slice105 ^ state.slice102;
	state.slice148 = state.slice39 & ~state.slice15;
	state.slice87 = state.slice148 ^ state.slice87;
	state.slice87 = state.slice87 & ~state.slice47;
	state.slice148 = state.slice39 & ~state.slice15;
	state.slice148 = state.slice105 ^ state.slice148;
	state.slice148 = state.slice148 & state.slice7;
	state.slice148 = state.slice116 ^ state.slice148;
	// OR with slice47 forces the bits set in slice47 to 1 in slice148, before slice108 is XORed
	// into it during the slice15 and slice7 steps below.
	state.slice148 = state.slice47 | state.slice148;
	state.slice116 = state.slice39 | state.slice80;
	state.slice71 = state.slice7 & ~state.slice116;
	state.slice71 = state.slice115 ^ state.slice71;
	state.slice50 = state.slice71 ^ state.slice50;
	state.slice116 = state.slice15 | state.slice116;
	state.slice116 = state.slice39 ^ state.slice116;
	state.slice71 = state.slice80 & ~state.slice39;
	// slice80 AND NOT (slice80 AND NOT slice39) reduces to slice80 AND slice39, the starting point
	// of the slice115 chain that ends in slice149.
	state.slice115 = state.slice80 & ~state.slice71;
	state.slice115 = state.slice15 | state.slice115;
	state.slice115 = state.slice71 ^ state.slice115;
	state.slice115 = state.slice7 & state.slice115;
	state.slice115 = state.slice105 ^ state.slice115;
	state.slice149 = state.slice115 ^ state.slice149;
	state.slice95 = state.slice71 ^ state.slice95;
	state.slice95 = state.slice95 & ~state.slice47;
	state.slice95 = state.slice125 ^ state.slice95;
	state.slice95 = state.slice32 & ~state.slice95;
	state.slice95 = state.slice50 ^ state.slice95;
	// slice8 is updated from the slice95 chain. The following statements derive masks from slice8,
	// slice40 and slice25 that stay in use through the slice48 block.
	state.slice8 = state.slice95 ^ state.slice8;
	state.slice95 = state.slice8 & ~state.slice40;
	// slice8 AND NOT (slice8 AND NOT slice40) reduces to slice8 AND slice40, the same value
	// slice115 gets two statements below.
	state.slice50 = state.slice8 & ~state.slice95;
	state.slice125 = state.slice25 | state.slice8;
	state.slice115 = state.slice8 & state.slice40;
	state.slice105 = state.slice115 & state.slice25;
	state.slice128 = state.slice40 | state.slice8;
	state.slice135 = state.slice40 & ~state.slice8;
	// (slice40 AND NOT slice8) OR slice8 reduces to slice40 OR slice8. For example, slice40 1 with
	// slice8 0 gives 1, and slice8 1 gives 1 directly.
	state.slice59 = state.slice135 | state.slice8;
	state.slice153 = state.slice40 ^ state.slice8;
	state.slice146 = state.slice25 | state.slice153;
	// slice71 still holds slice80 AND NOT slice39 from the slice115 steps above. ORing in slice15
	// widens it before it goes into slice37.
	state.slice71 = state.slice15 | state.slice71;
	state.slice37 = state.slice71 ^ state.slice37;
	state.slice108 = state.slice37 ^ state.slice108;
	state.slice108 = state.slice32 & state.slice108;
	state.slice108 = state.slice149 ^ state.slice108;
	state.slice24 = state.slice108 ^ state.slice24;
	state.slice108 = state.slice39 & state.slice80;
	state.slice126 = state.slice108 ^ state.slice126;
	state.slice126 = state.slice7 | state.slice126;
	state.slice126 = state.slice143 ^ state.slice126;
	state.slice62 = state.slice126 ^ state.slice62;
	state.slice62 = state.slice62 & state.slice32;
	state.slice62 = state.slice90 ^ state.slice62;
	// slice5 is updated. The statements that follow derive masks from slice5, slice31 and slice12,
	// and those masks are consumed in the slice19 block.
	state.slice5 = state.slice62 ^ state.slice5;
	state.slice62 = state.slice5 | state.slice31;
	state.slice62 = state.slice12 & ~state.slice62;
	state.slice90 = state.slice5 | state.slice12;
	state.slice126 = state.slice5 | state.slice31;
	state.slice143 = state.slice31 & ~state.slice5;
	// slice149 and slice143 receive the same value. Each is later combined with different terms,
	// so both copies are needed.
	state.slice149 = state.slice143 & ~state.slice12;
	state.slice143 = state.slice143 & ~state.slice12;
	state.slice37 = state.slice31 & ~state.slice5;
	state.slice108 = state.slice108 & ~state.slice15;
	state.slice71 = state.slice108 & state.slice7;
	state.slice71 = state.slice102 ^ state.slice71;
	state.slice87 = state.slice71 ^ state.slice87;
	state.slice87 = state.slice32 & ~state.slice87;
	state.slice108 = state.slice7 & ~state.slice108;
	state.slice108 = state.slice116 ^ state.slice108;
	state.slice148 = state.slice108 ^ state.slice148;
	state.slice87 = state.slice148 ^ state.slice87;
	// slice0 absorbs slice87, and the slice87 slot is immediately reused for slice0 AND NOT
	// slice25.
	state.slice0 = state.slice87 ^ state.slice0;
	state.slice87 = state.slice0 & ~state.slice25;
	// This is the last use of the selector form built on slice22. The result goes into slice123,
	// which then feeds slice43.
	state.slice130 = state.slice22 & ~state.slice130;
	state.slice130 = state.slice63 ^ state.slice130;
	state.slice123 = state.slice130 ^ state.slice123;
	state.slice43 = state.slice123 ^ state.slice43;
	// slice43 now drives the next block, as slice13 did earlier. It is combined with slice28,
	// slice36, slice11, slice1, slice60 and slice131, with slice76 and slice4 as outer masks.
	state.slice123 = state.slice28 & ~state.slice43;
	state.slice123 = state.slice100 ^ state.slice123;
	state.slice123 = state.slice123 & ~state.slice36;
	state.slice151 = state.slice43 | state.slice151;
	state.slice151 = state.slice1 ^ state.slice151;
	state.slice151 = state.slice151 ^ state.slice36;
	state.slice130 = state.slice60 & ~state.slice43;
	state.slice130 = state.slice131 ^ state.slice130;
	state.slice63 = state.slice43 | state.slice1;
	state.slice63 = state.slice28 ^ state.slice63;
	state.slice124 = state.slice63 ^ state.slice124;
	state.slice63 = state.slice11 & ~state.slice43;
	state.slice63 = state.slice60 ^ state.slice63;
	state.slice63 = state.slice63 & state.slice36;
	state.slice148 = state.slice43 | state.slice11;
	state.slice148 = state.slice1 ^ state.slice148;
	state.slice148 = state.slice36 | state.slice148;
	state.slice108 = state.slice43 | state.slice11;
	state.slice116 = state.slice131 ^ state.slice43;
	state.slice116 = state.slice36 & ~state.slice116;
	state.slice116 = state.slice108 ^ state.slice116;
	state.slice116 = state.slice76 | state.slice116;
	state.slice108 = state.slice28 & ~state.slice43;
	state.slice108 = state.slice36 | state.slice108;
	state.slice71 = state.slice100 & ~state.slice43;
	// slice100 XOR (slice100 AND NOT slice43) reduces to slice100 AND slice43. slice71 carries
	// this value into slice141, slice123, slice63 and slice150.
	state.slice71 = state.slice100 ^ state.slice71;
	state.slice141 = state.slice71 ^ state.slice141;
	state.slice141 = state.slice76 | state.slice141;
	state.slice123 = state.slice71 ^ state.slice123;
	state.slice123 = state.slice76 | state.slice123;
	state.slice63 = state.slice71 ^ state.slice63;
	state.slice63 = state.slice63 & ~state.slice76;
	state.slice63 = state.slice43 ^ state.slice63;
	state.slice63 = state.slice4 & ~state.slice63;
	state.slice150 = state.slice71 ^ state.slice150;
	state.slice71 = state.slice36 | state.slice43;
	state.slice116 = state.slice71 ^ state.slice116;
	state.slice116 = state.slice4 & ~state.slice116;
	state.slice71 = state.slice131 & ~state.slice43;
	state.slice71 = state.slice11 ^ state.slice71;
	state.slice71 = state.slice71 & state.slice36;
	state.slice71 = state.slice11 ^ state.slice71;
	state.slice71 = state.slice76 | state.slice71;
	state.slice102 = state.slice43 | state.slice1;
	state.slice100 = state.slice100 & ~state.slice43;
	state.slice100 = state.slice60 ^ state.slice100;
	state.slice94 = state.slice100 ^ state.slice94;
	state.slice94 = state.slice94 & ~state.slice76;
	state.slice94 = state.slice151 ^ state.slice94;
	state.slice151 = state.slice140 & ~state.slice43;
	state.slice151 = state.slice28 ^ state.slice151;
	state.slice151 = state.slice151 & state.slice36;
	state.slice151 = state.slice102 ^ state.slice151;
	state.slice141 = state.slice151 ^ state.slice141;
	state.slice131 = state.slice131 & ~state.slice43;
	state.slice131 = state.slice1 ^ state.slice131;
	// slice1's input value was last read on the line above, so from here slice1 is a temporary. It
	// is built from slice131 and slice130.
	state.slice1 = state.slice36 & ~state.slice131;
	state.slice1 = state.slice130 ^ state.slice1;
	state.slice71 = state.slice1 ^ state.slice71;
	state.slice116 = state.slice71 ^ state.slice116;
	// slice18 and slice14 absorb the results of the slice43 block. slice18 is then a mask in the
	// slice77 and slice3 block near the end.
	state.slice18 = state.slice116 ^ state.slice18;
	state.slice108 = state.slice131 ^ state.slice108;
	state.slice123 = state.slice108 ^ state.slice123;
	state.slice63 = state.slice123 ^ state.slice63;
	state.slice14 = state.slice63 ^ state.slice14;
	state.slice152 = state.slice43 | state.slice152;
	state.slice152 = state.slice140 ^ state.slice152;
	state.slice148 = state.slice152 ^ state.slice148;
	state.slice148 = state.slice148 & ~state.slice76;
	state.slice148 = state.slice150 ^ state.slice148;
	state.slice148 = state.slice4 & ~state.slice148;
	state.slice148 = state.slice141 ^ state.slice148;
	// slice48 is updated and becomes the next driving mask. It is combined with slice27, slice101,
	// slice114, slice8 and slice25 through the following long stretch.
	state.slice48 = state.slice148 ^ state.slice48;
	state.slice148 = state.slice27 | state.slice48;
	state.slice61 = state.slice148 ^ state.slice61;
	state.slice147 = state.slice61 ^ state.slice147;
	state.slice147 = state.slice8 & ~state.slice147;
	state.slice148 = state.slice101 | state.slice148;
	state.slice148 = state.slice114 | state.slice148;
	// slice59 still holds slice40 OR slice8 from above. ANDing with slice48 and XORing with slice8
	// gives slice8 XOR (slice48 AND (slice40 OR slice8)).
	state.slice59 = state.slice48 & state.slice59;
	state.slice59 = state.slice8 ^ state.slice59;
	state.slice141 = state.slice101 | state.slice48;
	state.slice150 = state.slice48 & state.slice135;
	state.slice140 = state.slice27 ^ state.slice48;
	state.slice63 = state.slice114 | state.slice140;
	state.slice123 = state.slice140 & ~state.slice101;
	state.slice123 = state.slice27 ^ state.slice123;
	state.slice108 = state.slice140 ^ state.slice101;
	state.slice131 = state.slice140 & ~state.slice101;
	state.slice116 = state.slice48 & state.slice8;
	state.slice116 = state.slice25 | state.slice116;
	state.slice116 = state.slice59 ^ state.slice116;
	// The slice59 slot is reused for slice27 AND NOT slice48 once slice116 has taken its previous
	// value.
	state.slice59 = state.slice27 & ~state.slice48;
	state.slice71 = state.slice59 & ~state.slice101;
	state.slice71 = state.slice71 & ~state.slice114;
	state.slice148 = state.slice59 ^ state.slice148;
	state.slice148 = state.slice8 & ~state.slice148;
	state.slice1 = state.slice59 | state.slice48;
	state.slice130 = state.slice1 ^ state.slice101;
	state.slice71 = state.slice130 ^ state.slice71;
	state.slice59 = state.slice59 & ~state.slice114;
	state.slice59 = state.slice61 ^ state.slice59;
	state.slice59 = state.slice8 & state.slice59;
	state.slice59 = state.slice71 ^ state.slice59;
	state.slice71 = state.slice48 & state.slice27;
	state.slice61 = state.slice71 & ~state.slice114;
	state.slice61 = state.slice123 ^ state.slice61;
	state.slice61 = state.slice8 & ~state.slice61;
	state.slice130 = state.slice71 & ~state.slice101;
	state.slice130 = state.slice71 ^ state.slice130;
	state.slice63 = state.slice130 ^ state.slice63;
	state.slice63 = state.slice8 & ~state.slice63;
	state.slice130 = state.slice130 & ~state.slice114;
	state.slice130 = state.slice141 ^ state.slice130;
	state.slice61 = state.slice130 ^ state.slice61;
	state.slice71 = state.slice114 | state.slice71;
	state.slice71 = state.slice108 ^ state.slice71;
	state.slice148 = state.slice71 ^ state.slice148;
	// slice153 still holds slice40 XOR slice8 from above, so slice71 becomes slice40 XOR slice8
	// XOR slice48.
	state.slice71 = state.slice153 ^ state.slice48;
	state.slice108 = state.slice48 & ~state.slice135;
	state.slice108 = state.slice115 ^ state.slice108;
	state.slice130 = state.slice48 & state.slice115;
	state.slice146 = state.slice130 ^ state.slice146;
	state.slice130 = state.slice48 & ~state.slice101;
	state.slice106 = state.slice48 ^ state.slice106;
	state.slice141 = state.slice114 & ~state.slice106;
	state.slice141 = state.slice123 ^ state.slice141;
	state.slice63 = state.slice141 ^ state.slice63;
	state.slice141 = state.slice48 & ~state.slice153;
	state.slice141 = state.slice153 ^ state.slice141;
	state.slice128 = state.slice48 & ~state.slice128;
	state.slice128 = state.slice135 ^ state.slice128;
	state.slice123 = state.slice48 & ~state.slice27;
	// slice48 AND NOT (slice48 AND NOT slice27) reduces to slice48 AND slice27, the base of the
	// slice102 chain that feeds slice147.
	state.slice151 = state.slice48 & ~state.slice123;
	state.slice102 = state.slice101 | state.slice151;
	state.slice102 = state.slice140 ^ state.slice102;
	state.slice102 = state.slice102 & ~state.slice114;
	state.slice102 = state.slice106 ^ state.slice102;
	state.slice147 = state.slice102 ^ state.slice147;
	state.slice131 = state.slice151 ^ state.slice131;
	state.slice130 = state.slice151 ^ state.slice130;
	state.slice151 = state.slice123 & ~state.slice101;
	state.slice151 = state.slice123 ^ state.slice151;
	state.slice102 = state.slice8 & ~state.slice151;
	state.slice106 = state.slice101 | state.slice123;
	state.slice106 = state.slice123 ^ state.slice106;
	state.slice106 = state.slice114 & ~state.slice106;
	state.slice106 = state.slice140 ^ state.slice106;
	state.slice102 = state.slice106 ^ state.slice102;
	state.slice106 = state.slice114 | state.slice123;
	state.slice106 = state.slice130 ^ state.slice106;
	state.slice106 = state.slice8 & state.slice106;
	state.slice106 = state.slice151 ^ state.slice106;
	state.slice123 = state.slice101 | state.slice123;
	state.slice123 = state.slice1 ^ state.slice123;
	state.slice123 = state.slice114 | state.slice123;
	state.slice123 = state.slice131 ^ state.slice123;
	state.slice123 = state.slice123 ^ state.slice8;
	state.slice131 = state.slice48 & ~state.slice95;
	state.slice131 = state.slice50 ^ state.slice131;
	state.slice1 = state.slice25 | state.slice131;
	state.slice1 = state.slice128 ^ state.slice1;
	state.slice131 = state.slice25 | state.slice131;
	state.slice131 = state.slice95 ^ state.slice131;
	state.slice128 = state.slice48 & ~state.slice8;
	state.slice128 = state.slice135 ^ state.slice128;
	state.slice128 = state.slice25 | state.slice128;
	state.slice128 = state.slice108 ^ state.slice128;
	state.slice50 = state.slice48 & ~state.slice50;
	state.slice50 = state.slice153 ^ state.slice50;
	state.slice50 = state.slice25 | state.slice50;
	state.slice50 = state.slice150 ^ state.slice50;
	state.slice150 = state.slice48 & ~state.slice8;
	// slice8 XOR (slice48 AND NOT slice8) reduces to slice8 OR slice48. Where slice8 is 1 the
	// result is 1, and otherwise it is slice48.
	state.slice150 = state.slice8 ^ state.slice150;
	state.slice153 = state.slice150 & ~state.slice25;
	state.slice153 = state.slice48 ^ state.slice153;
	state.slice150 = state.slice25 | state.slice150;
	state.slice95 = state.slice48 & state.slice95;
	state.slice95 = state.slice8 ^ state.slice95;
	state.slice150 = state.slice95 ^ state.slice150;
	state.slice108 = state.slice25 | state.slice95;
	state.slice108 = state.slice71 ^ state.slice108;
	state.slice135 = state.slice48 & ~state.slice8;
	state.slice135 = state.slice25 | state.slice135;
	state.slice135 = state.slice141 ^ state.slice135;
	state.slice115 = state.slice48 & state.slice115;
	state.slice115 = state.slice40 ^ state.slice115;
	state.slice115 = state.slice25 & state.slice115;
	state.slice115 = state.slice71 ^ state.slice115;
	// slice152, rebuilt in the slice43 block, is consumed here. Only after this does its slot
	// become a mask built from slice19 and slice31.
	state.slice57 = state.slice152 ^ state.slice57;
	state.slice57 = state.slice76 | state.slice57;
	state.slice57 = state.slice124 ^ state.slice57;
	state.slice57 = state.slice57 & state.slice4;
	state.slice57 = state.slice94 ^ state.slice57;
	// slice19 is updated, and the next stretch derives its masks from slice19, slice31, slice5 and
	// slice12.
	state.slice19 = state.slice57 ^ state.slice19;
	state.slice57 = state.slice19 & ~state.slice31;
	state.slice94 = state.slice31 & ~state.slice19;
	state.slice124 = state.slice94 & ~state.slice5;
	// slice94 XOR (slice94 AND NOT slice5) reduces to slice94 AND slice5, which slice12 then
	// masks.
	state.slice124 = state.slice94 ^ state.slice124;
	state.slice124 = state.slice124 & ~state.slice12;
	state.slice94 = state.slice94 & ~state.slice5;
	state.slice94 = state.slice57 ^ state.slice94;
	// slice152 and slice94 receive the same slice12-masked value. slice152 is XORed with slice57
	// later, while slice94 is XORed with slice126 first.
	state.slice152 = state.slice94 & ~state.slice12;
	state.slice94 = state.slice94 & ~state.slice12;
	state.slice71 = state.slice19 ^ state.slice31;
	state.slice141 = state.slice71 & ~state.slice5;
	state.slice151 = state.slice19 & state.slice31;
	state.slice130 = state.slice31 & ~state.slice151;
	state.slice90 = state.slice130 ^ state.slice90;
	state.slice140 = state.slice5 | state.slice130;
	state.slice140 = state.slice57 ^ state.slice140;
	state.slice140 = state.slice140 ^ state.slice12;
	state.slice126 = state.slice130 ^ state.slice126;
	state.slice100 = state.slice126 & ~state.slice12;
	state.slice94 = state.slice126 ^ state.slice94;
	state.slice37 = state.slice151 ^ state.slice37;
	state.slice149 = state.slice37 ^ state.slice149;
	state.slice60 = state.slice151 & ~state.slice5;
	state.slice60 = state.slice60 & ~state.slice12;
	state.slice60 = state.slice130 ^ state.slice60;
	state.slice130 = state.slice5 | state.slice151;
	state.slice86 = state.slice31 | state.slice19;
	state.slice129 = state.slice86 & ~state.slice5;
	state.slice138 = state.slice5 | state.slice86;
	// (slice5 OR slice86) XOR slice86 reduces to slice5 AND NOT slice86. It is then XORed with
	// slice12.
	state.slice138 = state.slice86 ^ state.slice138;
	state.slice138 = state.slice138 ^ state.slice12;
	state.slice78 = state.slice5 | state.slice86;
	state.slice78 = state.slice57 ^ state.slice78;
	state.slice91 = state.slice78 ^ state.slice91;
	state.slice78 = state.slice86 & ~state.slice5;
	state.slice78 = state.slice151 ^ state.slice78;
	state.slice78 = state.slice78 & ~state.slice12;
	state.slice57 = state.slice86 & ~state.slice31;
	state.slice152 = state.slice57 ^ state.slice152;
	state.slice141 = state.slice57 ^ state.slice141;
	state.slice143 = state.slice141 ^ state.slice143;
	state.slice141 = state.slice12 & ~state.slice141;
	state.slice141 = state.slice126 ^ state.slice141;
	state.slice126 = state.slice5 | state.slice57;
	state.slice126 = state.slice151 ^ state.slice126;
	state.slice100 = state.slice126 ^ state.slice100;
	state.slice129 = state.slice57 ^ state.slice129;
	state.slice129 = state.slice12 | state.slice129;
	state.slice129 = state.slice37 ^ state.slice129;
	state.slice86 = state.slice5 | state.slice86;
	state.slice86 = state.slice71 ^ state.slice86;
	state.slice78 = state.slice86 ^ state.slice78;
	// slice22 is overwritten here, so every use of its selector value had to happen earlier. The
	// new slice22 goes through slice56 into slice26.
	state.slice22 = state.slice49 & state.slice22;
	state.slice22 = state.slice88 ^ state.slice22;
	state.slice56 = state.slice22 | state.slice56;
	state.slice56 = state.slice97 ^ state.slice56;
	state.slice26 = state.slice56 ^ state.slice26;
	state.slice56 = state.slice41 & state.slice26;
	state.slice97 = state.slice41 & ~state.slice56;
	state.slice97 = state.slice2 | state.slice97;
	state.slice97 = state.slice9 & state.slice97;
	state.slice92 = state.slice56 ^ state.slice92;
	state.slice92 = state.slice9 & ~state.slice92;
	state.slice99 = state.slice92 ^ state.slice99;
	state.slice99 = state.slice82 | state.slice99;
	state.slice92 = state.slice56 & ~state.slice2;
	// slice56 XOR (slice56 AND NOT slice2) reduces to slice56 AND slice2.
	state.slice92 = state.slice56 ^ state.slice92;
	// slice56 and slice92 split the same value by slice9: one keeps the bits where slice9 is set,
	// the other the bits where it is clear. slice56 must read slice92 before the next statement
	// overwrites it.
	state.slice56 = state.slice9 & state.slice92;
	state.slice92 = state.slice9 & ~state.slice92;
	state.slice22 = state.slice26 ^ state.slice41;
	state.slice88 = state.slice2 | state.slice22;
	state.slice49 = state.slice2 | state.slice22;
	// (slice2 OR slice22) XOR slice22 reduces to slice2 AND NOT slice22, where slice22 is now
	// slice26 XOR slice41.
	state.slice49 = state.slice22 ^ state.slice49;
	state.slice49 = state.slice9 & ~state.slice49;
	state.slice86 = state.slice22 & ~state.slice2;
	state.slice86 = state.slice22 ^ state.slice86;
	state.slice56 = state.slice86 ^ state.slice56;
	state.slice97 = state.slice86 ^ state.slice97;
	state.slice55 = state.slice22 ^ state.slice55;
	state.slice49 = state.slice55 ^ state.slice49;
	state.slice49 = state.slice34 | state.slice49;
	state.slice49 = state.slice97 ^ state.slice49;
	state.slice49 = state.slice82 | state.slice49;
	// slice97 and slice55 again split slice55 by slice9. The AND has to read slice55 before the
	// AND-NOT replaces it.
	state.slice97 = state.slice9 & state.slice55;
	state.slice55 = state.slice55 & ~state.slice9;
	state.slice22 = state.slice2 | state.slice22;
	state.slice22 = state.slice26 ^ state.slice22;
	state.slice86 = state.slice26 & ~state.slice41;
	state.slice86 = state.slice86 ^ state.slice2;
	state.slice55 = state.slice86 ^ state.slice55;
	state.slice71 = state.slice2 | state.slice26;
	state.slice71 = state.slice9 & ~state.slice71;
	state.slice71 = state.slice22 ^ state.slice71;
	state.slice71 = state.slice71 & ~state.slice34;
	state.slice22 = state.slice26 | state.slice41;
	state.slice37 = state.slice9 & state.slice22;
	state.slice37 = state.slice86 ^ state.slice37;
	state.slice71 = state.slice37 ^ state.slice71;
	state.slice22 = state.slice22 & ~state.slice41;
	state.slice97 = state.slice22 ^ state.slice97;
	state.slice97 = state.slice34 | state.slice97;
	state.slice97 = state.slice56 ^ state.slice97;
	state.slice97 = state.slice82 & state.slice97;
	state.slice84 = state.slice26 | state.slice84;
	state.slice84 = state.slice65 ^ state.slice84;
	// slice79 is updated and then masks the values built from slice19 and slice31, which finish in
	// slice28, slice47 and slice30.
	state.slice79 = state.slice84 ^ state.slice79;
	state.slice84 = state.slice14 | state.slice79;
	state.slice143 = state.slice79 & ~state.slice143;
	state.slice143 = state.slice94 ^ state.slice143;
	state.slice90 = state.slice79 & state.slice90;
	state.slice90 = state.slice124 ^ state.slice90;
	state.slice90 = state.slice90 | state.slice73;
	state.slice124 = state.slice79 & ~state.slice46;
	state.slice94 = state.slice46 | state.slice124;
	state.slice62 = state.slice79 & ~state.slice62;
	state.slice62 = state.slice100 ^ state.slice62;
	state.slice130 = state.slice79 & ~state.slice130;
	state.slice130 = state.slice152 ^ state.slice130;
	state.slice130 = state.slice73 | state.slice130;
	state.slice152 = state.slice46 | state.slice79;
	state.slice60 = state.slice79 & state.slice60;
	state.slice60 = state.slice140 ^ state.slice60;
	state.slice90 = state.slice60 ^ state.slice90;
	// slice28 is updated. Its earlier value fed the slice76 and slice43 blocks, so both had to run
	// before this point.
	state.slice28 = state.slice90 ^ state.slice28;
	state.slice78 = state.slice79 & ~state.slice78;
	state.slice78 = state.slice141 ^ state.slice78;
	state.slice130 = state.slice78 ^ state.slice130;
	state.slice130 = state.slice130 ^ state.slice41;
	state.slice78 = state.slice79 & state.slice46;
	state.slice141 = state.slice46 & ~state.slice79;
	state.slice90 = state.slice14 & ~state.slice141;
	state.slice60 = state.slice46 & ~state.slice141;
	state.slice91 = state.slice79 & state.slice91;
	state.slice91 = state.slice138 ^ state.slice91;
	state.slice91 = state.slice73 | state.slice91;
	state.slice91 = state.slice62 ^ state.slice91;
	state.slice47 = state.slice91 ^ state.slice47;
	state.slice149 = state.slice79 & state.slice149;
	state.slice149 = state.slice129 ^ state.slice149;
	state.slice149 = state.slice149 & ~state.slice73;
	state.slice149 = state.slice143 ^ state.slice149;
	// slice30 is updated only after its old value was read in the slice13 and slice45 section.
	// From here on, slice30 reads see the new value.
	state.slice30 = state.slice149 ^ state.slice30;
	state.slice149 = state.slice79 ^ state.slice46;
	state.slice142 = state.slice26 | state.slice142;
	state.slice142 = state.slice51 ^ state.slice142;
	// slice35 absorbs the slice142 chain. It later masks slice100, slice83 and slice138 in the
	// slice3 block.
	state.slice35 = state.slice142 ^ state.slice35;
	state.slice142 = state.slice26 & ~state.slice2;
	state.slice142 = state.slice41 ^ state.slice142;
	state.slice92 = state.slice142 ^ state.slice92;
	state.slice142 = state.slice2 | state.slice26;
	state.slice142 = state.slice26 ^ state.slice142;
	state.slice51 = state.slice9 & ~state.slice142;
	state.slice51 = state.slice88 ^ state.slice51;
	state.slice51 = state.slice34 | state.slice51;
	state.slice103 = state.slice26 | state.slice103;
	state.slice103 = state.slice117 ^ state.slice103;
	state.slice33 = state.slice103 ^ state.slice33;
	// slice33 is the gate for the next statements: each AND with slice33 keeps a value only where
	// slice33 is set, before slice81 decides how it is combined.
	state.slice116 = state.slice33 & state.slice116;
	state.slice116 = state.slice131 ^ state.slice116;
	state.slice116 = state.slice81 & state.slice116;
	state.slice146 = state.slice33 & state.slice146;
	state.slice146 = state.slice50 ^ state.slice146;
	state.slice146 = state.slice146 | state.slice81;
	state.slice95 = state.slice33 & state.slice95;
	state.slice95 = state.slice105 ^ state.slice95;
	state.slice95 = state.slice81 | state.slice95;
	state.slice135 = state.slice33 & state.slice135;
	state.slice135 = state.slice1 ^ state.slice135;
	state.slice135 = state.slice135 & ~state.slice81;
	state.slice150 = state.slice33 & state.slice150;
	state.slice150 = state.slice128 ^ state.slice150;
	state.slice95 = state.slice150 ^ state.slice95;
	// slice17 absorbs the slice95 chain. The updated slice17 is read when slice76's masks are
	// rebuilt after slice76 itself changes.
	state.slice17 = state.slice95 ^ state.slice17;
	state.slice153 = state.slice33 & ~state.slice153;
	state.slice153 = state.slice108 ^ state.slice153;
	state.slice146 = state.slice153 ^ state.slice146;
	state.slice4 = state.slice146 ^ state.slice4;
	state.slice146 = state.slice30 & ~state.slice4;
	// slice30 XOR (slice30 AND NOT slice4) reduces to slice30 AND slice4.
	state.slice146 = state.slice30 ^ state.slice146;
	state.slice108 = state.slice4 | state.slice30;
	state.slice95 = state.slice30 ^ state.slice4;
	state.slice150 = state.slice30 & ~state.slice4;
	state.slice116 = state.slice153 ^ state.slice116;
	state.slice7 = state.slice116 ^ state.slice7;
	state.slice125 = state.slice33 & state.slice125;
	state.slice125 = state.slice115 ^ state.slice125;
	state.slice135 = state.slice125 ^ state.slice135;
	// slice54 is updated. The next two statements derive slice135 and slice125 from it, and
	// slice54 masks the slice45 block further down.
	state.slice54 = state.slice135 ^ state.slice54;
	state.slice135 = state.slice30 | state.slice54;
	state.slice125 = state.slice30 & ~state.slice54;
	state.slice83 = state.slice83 & ~state.slice26;
	state.slice83 = state.slice111 ^ state.slice83;
	// slice77 is updated. Together with slice10, slice18 and slice24 it produces the masks for the
	// slice3 block.
	state.slice77 = state.slice83 ^ state.slice77;
	state.slice83 = state.slice18 & state.slice77;
	state.slice111 = state.slice10 ^ state.slice77;
	state.slice115 = state.slice18 & state.slice111;
	state.slice116 = state.slice10 & ~state.slice77;
	// slice77 OR (slice10 AND NOT slice77) reduces to slice77 OR slice10, the same value slice128
	// gets on the next statement.
	state.slice153 = state.slice77 | state.slice116;
	state.slice128 = state.slice10 | state.slice77;
	state.slice1 = state.slice77 & ~state.slice10;
	// slice77 AND NOT (slice77 AND NOT slice10) reduces to slice77 AND slice10. slice105 is then
	// read where slice3 masks are built.
	state.slice105 = state.slice77 & ~state.slice1;
	state.slice50 = state.slice24 & ~state.slice1;
	state.slice131 = state.slice26 & ~state.slice2;
	state.slice103 = state.slice131 & ~state.slice9;
	state.slice103 = state.slice34 | state.slice103;
	state.slice103 = state.slice55 ^ state.slice103;
	state.slice99 = state.slice103 ^ state.slice99;
	state.slice16 = state.slice99 ^ state.slice16;
	state.slice106 = state.slice16 & ~state.slice106;
	state.slice106 = state.slice102 ^ state.slice106;
	// slice39 absorbs the slice106 chain from the slice48 block, gated by slice16. The next
	// statements pair it with slice47, slice7 and later slice32.
	state.slice39 = state.slice106 ^ state.slice39;
	state.slice106 = state.slice39 & ~state.slice47;
	state.slice102 = state.slice7 | state.slice39;
	state.slice99 = state.slice39 & state.slice47;
	state.slice59 = state.slice16 & ~state.slice59;
	state.slice59 = state.slice147 ^ state.slice59;
	state.slice59 = state.slice59 ^ state.slice26;
	state.slice147 = state.slice59 & state.slice130;
	state.slice63 = state.slice16 & ~state.slice63;
	state.slice63 = state.slice123 ^ state.slice63;
	// slice13 and slice43 are updated again here. Their new values feed the slice45 block near the
	// end.
	state.slice13 = state.slice63 ^ state.slice13;
	state.slice63 = state.slice13 & ~state.slice30;
	state.slice123 = state.slice30 | state.slice13;
	state.slice61 = state.slice16 & state.slice61;
	state.slice61 = state.slice148 ^ state.slice61;
	state.slice43 = state.slice61 ^ state.slice43;
	state.slice61 = state.slice43 & ~state.slice4;
	state.slice148 = state.slice4 | state.slice43;
	state.slice131 = state.slice9 & state.slice131;
	state.slice131 = state.slice142 ^ state.slice131;
	state.slice131 = state.slice34 | state.slice131;
	state.slice131 = state.slice92 ^ state.slice131;
	state.slice97 = state.slice131 ^ state.slice97;
	// slice3 is updated, and a long block keyed on slice3 follows. It is combined with slice10,
	// slice77, slice18, slice101 and slice27.
	state.slice3 = state.slice97 ^ state.slice3;
	state.slice97 = state.slice3 & ~state.slice128;
	state.slice97 = state.slice18 & state.slice97;
	state.slice92 = state.slice3 & ~state.slice77;
	state.slice92 = state.slice18 | state.slice92;
	// slice128 still holds slice10 OR slice77, so it becomes (slice10 OR slice77) XOR slice3.
	state.slice128 = state.slice128 ^ state.slice3;
	state.slice97 = state.slice128 ^ state.slice97;
	state.slice142 = state.slice3 & state.slice10;
	state.slice142 = state.slice77 ^ state.slice142;
	state.slice142 = state.slice18 & state.slice142;
	state.slice103 = state.slice3 & ~state.slice1;
	state.slice103 = state.slice116 ^ state.slice103;
	state.slice55 = state.slice18 & state.slice103;
	state.slice55 = state.slice105 ^ state.slice55;
	state.slice117 = state.slice3 & state.slice153;
	state.slice117 = state.slice10 ^ state.slice117;
	state.slice83 = state.slice117 ^ state.slice83;
	state.slice83 = state.slice24 & state.slice83;
	state.slice117 = state.slice101 | state.slice3;
	state.slice88 = state.slice27 | state.slice117;
	state.slice117 = state.slice27 | state.slice117;
	// slice3 XOR (slice27 OR slice101 OR slice3) reduces to (slice27 OR slice101) AND NOT slice3.
	// Where slice3 is 1 both operands are 1 and cancel.
	state.slice117 = state.slice3 ^ state.slice117;
	state.slice143 = state.slice3 & ~state.slice10;
	state.slice143 = state.slice111 ^ state.slice143;
	state.slice129 = state.slice18 & state.slice143;
	state.slice143 = state.slice143 & ~state.slice18;
	state.slice91 = state.slice3 & ~state.slice105;
	state.slice91 = state.slice77 ^ state.slice91;
	state.slice62 = state.slice3 & state.slice101;
	state.slice138 = state.slice62 & ~state.slice10;
	state.slice138 = state.slice133 ^ state.slice138;
	state.slice138 = state.slice138 & ~state.slice121;
	state.slice140 = state.slice62 & ~state.slice27;
	state.slice100 = state.slice62 ^ state.slice27;
	state.slice100 = state.slice100 | state.slice10;
	state.slice100 = state.slice62 ^ state.slice100;
	state.slice100 = state.slice121 | state.slice100;
	state.slice65 = state.slice3 & ~state.slice1;
	// slice1 XOR (slice3 AND NOT slice1) reduces to slice1 OR slice3. For example, slice1 0 and
	// slice3 1 give 0 XOR 1 = 1.
	state.slice65 = state.slice1 ^ state.slice65;
	state.slice65 = state.slice65 & ~state.slice18;
	state.slice65 = state.slice103 ^ state.slice65;
	state.slice50 = state.slice65 ^ state.slice50;
	state.slice65 = state.slice101 ^ state.slice3;
	state.slice88 = state.slice65 ^ state.slice88;
	state.slice103 = state.slice10 & state.slice88;
	state.slice103 = state.slice121 | state.slice103;
	state.slice88 = state.slice10 & ~state.slice88;
	state.slice56 = state.slice27 | state.slice65;
	state.slice22 = state.slice56 | state.slice10;
	state.slice22 = state.slice117 ^ state.slice22;
	state.slice100 = state.slice22 ^ state.slice100;
	state.slice100 = state.slice35 & state.slice100;
	state.slice56 = state.slice56 & ~state.slice10;
	state.slice22 = state.slice3 & ~state.slice101;
	state.slice64 = state.slice22 ^ state.slice64;
	state.slice64 = state.slice64 & ~state.slice121;
	state.slice117 = state.slice22 ^ state.slice27;
	state.slice22 = state.slice3 & ~state.slice22;
	state.slice22 = state.slice27 | state.slice22;
	state.slice22 = state.slice62 ^ state.slice22;
	state.slice22 = state.slice10 & ~state.slice22;
	state.slice22 = state.slice65 ^ state.slice22;
	state.slice37 = state.slice3 & state.slice1;
	// slice1 XOR (slice3 AND slice1) reduces to slice1 AND NOT slice3. Where slice3 is 1 the two
	// operands are equal and cancel.
	state.slice37 = state.slice1 ^ state.slice37;
	state.slice37 = state.slice18 & ~state.slice37;
	state.slice37 = state.slice128 ^ state.slice37;
	state.slice83 = state.slice37 ^ state.slice83;
	state.slice37 = state.slice3 & ~state.slice10;
	state.slice37 = state.slice77 ^ state.slice37;
	state.slice143 = state.slice37 ^ state.slice143;
	state.slice143 = state.slice24 & ~state.slice143;
	state.slice128 = state.slice18 & ~state.slice37;
	state.slice128 = state.slice91 ^ state.slice128;
	state.slice128 = state.slice24 & state.slice128;
	state.slice91 = state.slice3 & ~state.slice111;
	// slice111 XOR (slice3 AND NOT slice111) reduces to slice111 OR slice3.
	state.slice91 = state.slice111 ^ state.slice91;
	state.slice115 = state.slice91 ^ state.slice115;
	state.slice115 = state.slice24 & ~state.slice115;
	state.slice115 = state.slice55 ^ state.slice115;
	state.slice115 = state.slice29 | state.slice115;
	state.slice91 = state.slice18 & ~state.slice91;
	state.slice55 = state.slice3 & ~state.slice116;
	state.slice55 = state.slice111 ^ state.slice55;
	state.slice55 = state.slice18 | state.slice55;
	state.slice55 = state.slice37 ^ state.slice55;
	state.slice128 = state.slice55 ^ state.slice128;
	state.slice115 = state.slice128 ^ state.slice115;
	// slice32 is updated. The next statement must read the new slice32 to finish slice102 (slice32
	// AND (slice7 OR slice39)).
	state.slice32 = state.slice115 ^ state.slice32;
	state.slice102 = state.slice32 & state.slice102;
	state.slice115 = state.slice3 & ~state.slice10;
	state.slice115 = state.slice105 ^ state.slice115;
	state.slice105 = state.slice18 & ~state.slice115;
	// slice115 XOR (slice18 AND NOT slice115) reduces to slice115 OR slice18.
	state.slice105 = state.slice115 ^ state.slice105;
	state.slice115 = state.slice3 & state.slice77;
	state.slice115 = state.slice111 ^ state.slice115;
	state.slice111 = state.slice18 & state.slice115;
	state.slice111 = state.slice10 ^ state.slice111;
	state.slice111 = state.slice24 & state.slice111;
	state.slice111 = state.slice142 ^ state.slice111;
	state.slice111 = state.slice29 | state.slice111;
	state.slice92 = state.slice115 ^ state.slice92;
	state.slice143 = state.slice92 ^ state.slice143;
	state.slice111 = state.slice143 ^ state.slice111;
	// slice45 is updated. The following statements build masks from slice45, slice13, slice30 and
	// slice54, and these end in slice135 and slice125.
	state.slice45 = state.slice111 ^ state.slice45;
	state.slice111 = state.slice13 & ~state.slice45;
	// slice13 AND NOT (slice13 AND NOT slice45) reduces to slice13 AND slice45.
	state.slice143 = state.slice13 & ~state.slice111;
	state.slice123 = state.slice111 ^ state.slice123;
	state.slice123 = state.slice123 & ~state.slice54;
	state.slice123 = state.slice45 ^ state.slice123;
	state.slice92 = state.slice30 | state.slice111;
	state.slice92 = state.slice13 ^ state.slice92;
	state.slice92 = state.slice54 | state.slice92;
	state.slice115 = state.slice30 | state.slice111;
	state.slice142 = state.slice111 & ~state.slice30;
	state.slice128 = state.slice45 & ~state.slice13;
	state.slice55 = state.slice30 | state.slice128;
	state.slice37 = state.slice30 | state.slice128;
	state.slice37 = state.slice143 ^ state.slice37;
	state.slice143 = state.slice13 | state.slice128;
	state.slice55 = state.slice143 ^ state.slice55;
	state.slice55 = state.slice54 | state.slice55;
	state.slice143 = state.slice143 & ~state.slice30;
	state.slice143 = state.slice45 ^ state.slice143;
	state.slice55 = state.slice143 ^ state.slice55;
	state.slice128 = state.slice128 & ~state.slice30;
	state.slice128 = state.slice111 ^ state.slice128;
	state.slice125 = state.slice128 ^ state.slice125;
	state.slice128 = state.slice13 | state.slice45;
	state.slice63 = state.slice128 ^ state.slice63;
	state.slice128 = state.slice54 & ~state.slice63;
	state.slice128 = state.slice45 ^ state.slice128;
	state.slice92 = state.slice63 ^ state.slice92;
	state.slice63 = state.slice45 ^ state.slice30;
	state.slice111 = state.slice63 | state.slice54;
	state.slice111 = state.slice142 ^ state.slice111;
	state.slice63 = state.slice63 | state.slice54;
	state.slice63 = state.slice37 ^ state.slice63;
	state.slice37 = state.slice45 ^ state.slice13;
	state.slice115 = state.slice37 ^ state.slice115;
	state.slice135 = state.slice115 ^ state.slice135;
	state.slice115 = state.slice3 & state.slice153;
	state.slice91 = state.slice115 ^ state.slice91;
	state.slice91 = state.slice24 & state.slice91;
	state.slice91 = state.slice97 ^ state.slice91;
	state.slice91 = state.slice91 & ~state.slice29;
	state.slice91 = state.slice50 ^ state.slice91;
	// slice76 is updated once more. slice91 and slice50 both receive slice76 AND NOT slice17, and
	// slice97, slice115 and slice143 all receive slice76 AND slice17.
	state.slice76 = state.slice91 ^ state.slice76;
	state.slice91 = state.slice76 & ~state.slice17;
	state.slice50 = state.slice76 & ~state.slice17;
	state.slice97 = state.slice76 & state.slice17;
	state.slice115 = state.slice76 & state.slice17;
	state.slice37 = state.slice76 & state.slice28;
	state.slice142 = state.slice17 ^ state.slice76;
	state.slice142 = state.slice28 & state.slice142;
	state.slice143 = state.slice76 & state.slice17;
	state.slice153 = state.slice3 & state.slice153;
	state.slice153 = state.slice116 ^ state.slice153;
	state.slice129 = state.slice153 ^ state.slice129;
	state.slice129 = state.slice24 & ~state.slice129;
	state.slice129 = state.slice105 ^ state.slice129;
	state.slice129 = state.slice129 & ~state.slice29;
	state.slice129 = state.slice83 ^ state.slice129;
	// slice21 absorbs the slice129 chain. slice129 is then reused for slice101 AND NOT slice3.
	state.slice21 = state.slice129 ^ state.slice21;
	state.slice129 = state.slice101 & ~state.slice3;
	// (slice101 AND NOT slice3) OR slice3 reduces to slice101 OR slice3.
	state.slice83 = state.slice129 | state.slice3;
	state.slice105 = state.slice83 & ~state.slice27;
	state.slice105 = state.slice101 ^ state.slice105;
	state.slice56 = state.slice105 ^ state.slice56;
	state.slice103 = state.slice56 ^ state.slice103;
	state.slice100 = state.slice103 ^ state.slice100;
	// slice100 is XORed with slice2 and then split by slice130: slice103 and slice153 both get the
	// OR, and slice56 and slice116 both get slice100 AND NOT slice130.
	state.slice100 = state.slice100 ^ state.slice2;
	state.slice103 = state.slice130 | state.slice100;
	state.slice56 = state.slice100 & ~state.slice130;
	state.slice153 = state.slice130 | state.slice100;
	state.slice116 = state.slice100 & ~state.slice130;
	state.slice88 = state.slice105 ^ state.slice88;
	state.slice83 = state.slice83 & ~state.slice27;
	state.slice83 = state.slice83 & ~state.slice10;
	state.slice83 = state.slice140 ^ state.slice83;
	state.slice83 = state.slice35 & ~state.slice83;
	state.slice107 = state.slice129 ^ state.slice107;
	state.slice107 = state.slice107 | state.slice10;
	state.slice107 = state.slice27 ^ state.slice107;
	state.slice107 = state.slice121 | state.slice107;
	state.slice140 = state.slice27 | state.slice129;
	state.slice140 = state.slice101 ^ state.slice140;
	state.slice1 = state.slice10 & state.slice140;
	state.slice1 = state.slice117 ^ state.slice1;
	state.slice1 = state.slice1 & ~state.slice121;
	state.slice1 = state.slice22 ^ state.slice1;
	state.slice140 = state.slice140 & ~state.slice10;
	state.slice140 = state.slice65 ^ state.slice140;
	state.slice107 = state.slice140 ^ state.slice107;
	state.slice140 = state.slice129 & ~state.slice27;
	// slice129 XOR (slice129 AND NOT slice27) reduces to slice129 AND slice27, which slice10 then
	// masks.
	state.slice140 = state.slice129 ^ state.slice140;
	state.slice140 = state.slice10 & state.slice140;
	state.slice140 = state.slice133 ^ state.slice140;
	state.slice138 = state.slice140 ^ state.slice138;
	state.slice138 = state.slice35 & ~state.slice138;
	state.slice138 = state.slice1 ^ state.slice138;
	// slice15 absorbs the slice138 chain, and the last masks pair it with slice7. slice138 and
	// slice140 receive the same AND-NOT, and slice133 and slice22 the same AND.
	state.slice15 = state.slice138 ^ state.slice15;
	state.slice138 = state.slice15 & ~state.slice7;
	state.slice1 = state.slice7 ^ state.slice15;
	state.slice140 = state.slice15 & ~state.slice7;
	state.slice133 = state.slice15 & state.slice7;
	state.slice22 = state.slice15 & state.slice7;
	// slice86 ends as slice65 XOR (slice27 OR slice129). Like every other slice, it stays in the
	// shared state when the method returns.
	state.slice86 = state.slice27 | state.slice129;
	state.slice86 = state.slice65 ^ state.slice86;
		
	}	
}
