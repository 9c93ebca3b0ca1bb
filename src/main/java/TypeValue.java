/**
 * Leaf node holding a fixed string, which both interpret and toString return unchanged.
 */
public class TypeValue extends SimpleNode {

	protected String address;

	public TypeValue(String address) {
		super(MinimpTreeConstants.JJTVOID);
		this.address = address;
	}

	@Override
	public Object interpret() {
		return address;
	}

	public String toString() {
		return address;
	}
}
