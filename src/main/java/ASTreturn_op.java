public class ASTreturn_op extends SimpleNode {

	public ASTreturn_op(int id) {
		super(id);
	}

	public ASTreturn_op(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {
		
		Node crrntParent = jjtGetParent();
		
		while (crrntParent != null && !ASTdef_statement.class.isAssignableFrom(crrntParent.getClass())) {
			crrntParent = crrntParent.jjtGetParent();
		}
		
		if(crrntParent != null){
			return jjtGetChild(0).interpret();
		}
			
		return null;
	}

}
