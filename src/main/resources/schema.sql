CREATE TABLE IF NOT EXISTS sys_logs (
    log_id VARCHAR(64) PRIMARY KEY,
    user_id BIGINT,
    opera_user_name VARCHAR(64),
    ip VARCHAR(128),
    title VARCHAR(255),
    model VARCHAR(255),
    oper_type VARCHAR(64),
    operate_detail VARCHAR(255),
    method VARCHAR(255),
    params TEXT,
    oper_uri VARCHAR(255),
    result INT,
    fruit VARCHAR(16),
    failure_reason TEXT,
    grade VARCHAR(16),
    err_type VARCHAR(64),
    log_type INT,
    oper_time DATETIME,
    KEY idx_sys_logs_time (oper_time)
) DEFAULT CHARSET = utf8mb4;

-- 日志容量(MB), 一行
CREATE TABLE IF NOT EXISTS sys_logs_set (
    capacity VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

INSERT INTO sys_logs_set (capacity) SELECT '1024' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM sys_logs_set);

CREATE TABLE IF NOT EXISTS sys_menu (
    menu_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    menu_name VARCHAR(64),
    path VARCHAR(255),
    component VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tag_question (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    label_type VARCHAR(64),
    question VARCHAR(1000),
    create_time DATETIME,
    update_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tb_message (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    message_userid VARCHAR(64),
    message TEXT,
    message_time DATETIME,
    answer TEXT,
    answer_time DATETIME,
    update_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tb_windows (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(64),
    win_name VARCHAR(1000),
    ip VARCHAR(128),
    create_time DATETIME
) DEFAULT CHARSET = utf8mb4;

-- type: 1 对话问答, 2 知识检索, 3 文档检索
CREATE TABLE IF NOT EXISTS tb_question_answer (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    window_id BIGINT,
    user_id BIGINT,
    question TEXT,
    answer TEXT,
    type VARCHAR(8),
    collect VARCHAR(8) DEFAULT '0',
    collect_time DATETIME,
    create_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tb_knowledge (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    know_name VARCHAR(255),
    know_uuid VARCHAR(64),
    know_introduce VARCHAR(1000),
    dept_id VARCHAR(64),
    create_time DATETIME,
    update_time DATETIME,
    topk INT,
    score_threshold INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tb_knowledge_file (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    know_id BIGINT,
    file_name VARCHAR(255),
    create_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tb_search (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    bm_id BIGINT,
    file_id BIGINT,
    like_type VARCHAR(8),
    like_user_id VARCHAR(64),
    user_name VARCHAR(64),
    is_delete TINYINT(1) DEFAULT 0,
    creation_time DATETIME,
    update_time DATETIME,
    resultative_problem TEXT,
    relate_file_id VARCHAR(255),
    answer TEXT,
    resultative_type VARCHAR(32),
    resultativet_time DATETIME,
    search_content VARCHAR(1000)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sys_label (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    parent_id BIGINT,
    ancestors VARCHAR(255),
    tag_name VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bm_meeting_publish (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    meeting_theme VARCHAR(255),
    meeting_type VARCHAR(8),
    meeting_content TEXT,
    start_time VARCHAR(32),
    end_time VARCHAR(32),
    picture_address VARCHAR(1000),
    unit_name VARCHAR(255),
    project_name VARCHAR(255),
    emcee VARCHAR(64),
    note_taker VARCHAR(64),
    meetint_time VARCHAR(32),
    meeting_locat VARCHAR(255),
    activity_content TEXT,
    meeting_record TEXT,
    create_user_id BIGINT,
    is_active VARCHAR(8)
) DEFAULT CHARSET = utf8mb4;
