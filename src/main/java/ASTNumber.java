/**
 * Evaluates to the node's own stored value and emits no code.
 */
public class ASTNumber  extends SimpleNode {

	public ASTNumber(int id) {
		super(id);
	}

	public ASTNumber(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {		
		return jjtGetValue();
	}

}
