/**
 * Runs its children one scope deeper and stops at the first non-null result, which it returns; the
 * scope counter is restored on both exits.
 */
public class ASTelse_statement extends SimpleNode {

	public ASTelse_statement(int id) {
		super(id);
	}

	public ASTelse_statement(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {
		Object res;
		if(jjtGetNumChildren() > 0){
			++scope;
			
			for (int i = 0; i < jjtGetNumChildren(); i++) {
				res = jjtGetChild(i).interpret();
				if (res != null) {
					--scope;
					return res;
				}
			}
			--scope;
		}
		return null;
	}

}
