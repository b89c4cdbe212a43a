/*
 * Reference to a no-argument method on one of the calculator fragments, chosen by kind. The
 * constructor passes the receiver plus the class, name and signature from targetOf, nameOf and
 * signatureOf to the superclass. a() calls dispatch, which casts the receiver t and calls that
 * fragment's method, then returns Unit. Kinds 5 and 6 behave the same, and any kind outside 1–7
 * takes the default branch.
 */
package app.calc;

import kotlin.Unit;

public final class MathTaskReference extends i8.e_2 implements h8.a_2 {
	public final int kind;

	/**
	 * targetOf, nameOf and signatureOf are static because they run inside the super(...) call,
	 * before instance fields are assigned.
	 */
	public MathTaskReference(int kind, Object receiver) {
		super(receiver, targetOf(kind), nameOf(kind), signatureOf(kind));
		this.kind = kind;
	}

	private static Class<?> targetOf(int kind) {
		switch (kind) {
			case 1:  return BaseCalcFragment.class;
			case 2:  return MmcFragment.class;
			case 3:  return MultiplesFragment.class;
			case 4:  return PrimalityFragment.class;
			case 5:
			case 6:  return PrimesTableFragment.class;
			case 7:  return PrimorialFragment.class;
			default: return DivisorsFragment.class;
		}
	}

	private static String nameOf(int kind) {
		switch (kind) {
			case 1:  return "calculatePrimeFactors";
			case 2:  return "calculate";
			case 3:  return "calculateMultiples";
			case 4:  return "checkNumberFromInput";
			case 5:
			case 6:  return "makePrimesTable";
			case 7:  return "calculatePrimorial";
			default: return "calcDivisors";
		}
	}

	private static String signatureOf(int kind) {
		switch (kind) {
			case 1:  return "calculatePrimeFactors()V";
			case 2:  return "calculate()V";
			case 3:  return "calculateMultiples()V";
			case 4:  return "checkNumberFromInput()V";
			case 5:
			case 6:  return "makePrimesTable()V";
			case 7:  return "calculatePrimorial()V";
			default: return "calcDivisors()V";
		}
	}

	@Override
	public final Object a() {
		Unit unit = Unit.INSTANCE;
		// Every branch calls dispatch, so kind only matters inside dispatch.
		switch (kind) {
			case 0: dispatch(); break;
			case 1: dispatch(); break;
			case 2: dispatch(); break;
			case 3: dispatch(); break;
			case 4: dispatch(); break;
			case 5: dispatch(); break;
			case 6: dispatch(); break;
			default: dispatch(); break;
		}
		return unit;
	}

	/**
	 * The receiver t must have the type that kind selects, or the cast throws ClassCastException.
	 */
	public final void dispatch() {
		switch (kind) {
			case 0: {
				((DivisorsFragment) t).startCalculation();
				break;
			}
			case 1: {
				((BaseCalcFragment) t).calculatePrimeFactors();
				break;
			}
			case 2: {
				((CalculatorFragment) t).calculate();
				break;
			}
			case 3: {
				((MultiplesFragment) t).calculateMultiples();
				break;
			}
			case 4: {
				((PrimalityFragment) t).calculate();
				break;
			}
			case 5:
			case 6: {
				((PrimesTableFragment) t).makePrimesTable();
				break;
			}
			default: {
				((PrimorialFragment) t).calculate();
				break;
			}
		}
	}
}
